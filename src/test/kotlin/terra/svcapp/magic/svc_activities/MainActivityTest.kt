/*
 * Robolectric tests of the main activity's navigation: the home of each flow, the bottom tabs
 * against the pager, back handling by key and by dialog, notification extras and the close after a
 * long pause. Each test starts the activity with launchMain or startMain, where black = true gives
 * the paid-traffic flow and push = true a push user. It then drives navigation and idles the main
 * looper so posted work runs before it asserts. awaitTop polls for screens that arrive from a
 * background coroutine.
 */
package terra.svcapp.magic.svc_activities

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.consent.ExitFragment
import app.dialog.ConfirmDialogFragment
import app.stepper.step2.ProcessStepFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dordeRen.SubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import terra.svcapp.magic.AppTest
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_fragments.black_flow.stepper.ResultStepFragment
import terra.svcapp.magic.svc_navigation.common_flow.SvcSubsKey
import terra.svcapp.magic.svc_navigation.black_flow.notify.SvcCheckerKey
import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork
import app.power.ProcessType

class MainActivityTest : AppTest() {
    private fun SvcMainActivity.title() = findViewById<TextView>(R.id.title).text.toString()

    @Test
    fun eachFlowOpensOnItsHome() {
        // Each flow has its own MainTabsFragment class, one in app.main and one in app.home, so
        // the type alone shows which flow is running.
        assertTrue(launchMain().top() is app.main.MainTabsFragment)
        assertTrue(launchMain(black = true).top() is app.home.MainTabsFragment)
    }

    @Test
    fun tabsSwitchByNavigationAndBySwipeAndTheTitleFollows() {
        val activity = launchMain()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        // Selecting the wifi item moves the pager to page 4. In the other direction, setting page
        // 2 selects action_clean, so the sync works both ways and the title follows each time.
        nav.selectedItemId = R.id.action_wifi
        idle()
        assertEquals(4, pager.currentItem)
        assertEquals(activity.getString(R.string.wifi_security), activity.title())
        pager.currentItem = 2
        idle()
        assertEquals(R.id.action_clean, nav.selectedItemId)
        assertEquals(activity.getString(R.string.antihack), activity.title())
    }

    @Test
    fun keyOpensAndBackReturnsToTheHome() {
        val activity = launchMain()
        assertTrue(activity.open(SvcSubsKey.FACTORY.create()) is SubscriptionFragment)
        // onBackPressed from a screen opened by key returns the host to its root, the white flow's
        // tabs.
        activity.onBackPressed()
        idle()
        assertTrue(activity.currentHost()!!.isAtRoot)
        assertTrue(activity.top() is app.main.MainTabsFragment)
    }

    @Test
    fun backKeyOnAStepScreenGoesOneScreenBack() {
        val activity = launchMain(black = true)
        activity.open(SvcCheckerKey.FACTORY.create(SvcBlackStepperWork.ProcessData(ProcessType.JUNK, 1, 1, true)))
        // Both the down and the up events are dispatched, as for a real key press; after them the
        // activity goes one screen back and does not finish.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertTrue(activity.top() is app.home.MainTabsFragment)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun pushUsersGetTheBackDialogWhoseYesStartsAStep() {
        val activity = launchMain(black = true, push = true)
        activity.open(SvcCheckerKey.FACTORY.create(SvcBlackStepperWork.ProcessData(ProcessType.JUNK, 1, 1, true)))
        activity.onBackPressed()
        idle()
        // The dialog is found by its tag. The positive button lives in the dialog's own window, so
        // it is looked up through dialog.dialog.
        val dialog = activity.supportFragmentManager.findFragmentByTag("back_dialog_main") as ConfirmDialogFragment
        dialog.dialog!!.findViewById<TextView>(R.id.positiveButton).performClick()
        // Thirty seconds of looper time let the step that the positive button started run until
        // the result screen shows.
        idle(30)
        assertTrue(activity.top() is ResultStepFragment)
    }

    @Test
    fun notificationActionOpensItsFeatureInEachFlow() {
        // The notification_action extra in the start intent picks the screen: battery1 opens
        // ProcessStepFragment in the black flow and WhiteCheckerFragment in the white one.
        val black = startMain(true, Intent().putExtra("notification_action", "battery1")).get()
        assertTrue(black.awaitTop<ProcessStepFragment>() is ProcessStepFragment)
        val white = startMain(false, Intent().putExtra("notification_action", "battery1")).get()
        assertTrue(white.awaitTop<garnevan.WhiteCheckerFragment>() is garnevan.WhiteCheckerFragment)
        val unknown = startMain(false, Intent().putExtra("notification_action", "nothing")).get()
        // no feature: the apps are scanned; with nothing to fix the scan ends on its done screen
        assertTrue(unknown.awaitTop<ExitFragment>() is ExitFragment)
        assertTrue(events().contains("da_w_scan_done"))
    }

    @Test
    fun fiveMinutesPausedClosesTheTask() {
        val controller = startMain()
        controller.pause()
        // Four minutes paused do not close the task. After 61 more seconds, 5 min 1 s in all, the
        // activity finishes and reports forcibly_close_activity.
        idle(4 * 60)
        assertTrue(!controller.get().isFinishing)
        idle(61)
        assertTrue(controller.get().isFinishing)
        assertTrue(events().contains("forcibly_close_activity"))
    }
}
