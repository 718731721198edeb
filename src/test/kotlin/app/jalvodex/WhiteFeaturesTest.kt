/*
 * Robolectric tests for the white flow's feature tabs: dead pixels, the Wi-Fi check and the
 * AntiHack e-mail check. startTab opens a home tab and presses its start button, and next presses
 * the stepper's next button; both pump the looper so the following screen is on top before the
 * test reads it. The tests first set system state (app-op modes, screen brightness, granted
 * permissions, Wi-Fi manager shadows, breach answers on the backend). They then walk the steps and
 * check the final screen, the feature monitors' need flags, and that the host returns to its root.
 */
package app.jalvodex

import android.Manifest
import android.app.AppOpsManager
import android.os.Process
import android.net.wifi.WifiManager
import android.provider.Settings
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import antihack.CheckEmailFragment
import antihack.BreachListFragment
import app.main.MainTabsFragment
import app.wifisecurity.stepper.WifiSecurityStepFragment
import org.json.JSONArray
import org.json.JSONObject
import app.core.AppServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import terra.svcapp.magic.AppTest
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_activities.SvcMainActivity
import terra.svcapp.magic.svc_fragments.white_flow.stepper.CongratulationsFragment
import terra.svcapp.magic.svc_fragments.white_flow.stepper.WhiteResultStepperFragment

class WhiteFeaturesTest : AppTest() {
    /**
     * Unlike a plain tab switch, this also presses the page's startButton, so callers land on the
     * feature's first step.
     */
    private fun SvcMainActivity.startTab(index: Int) {
        val home = top() as MainTabsFragment
        home.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = index
        idle()
        home.childFragmentManager.findFragmentByTag("f$index")!!.requireView().findViewById<View>(R.id.startButton).performClick()
        idle()
    }

    private fun Fragment.view(id: Int): View = requireView().findViewById(id)

    private fun SvcMainActivity.next() {
        (top() as WhiteResultStepperFragment).view(R.id.fragment_white_stepper_nextButton).performClick()
        idle()
    }

    @Test
    fun deadPixelsRunThreeColourStepsThenAskAndTheBrightnessIsRestored() {
        // Write-settings is allowed so the colour steps may change the brightness.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Brightness 100 in mode 1, automatic, is the state the test expects back after the steps.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 100)
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 1)
        val activity = launchMain()
        activity.startTab(3)
        idle(6) // the countdown opens the first colour step
        // Each pass gives a colour step 40 looper rounds and presses next whenever the stepper
        // screen is on top, until the prompt appears.
        while (activity.top() !is DeadPixelPromptFragment) {
            idle(40)
            if (activity.top() is WhiteResultStepperFragment) activity.next()
        }
        // The steps logged stepper_step_1 to stepper_step_3 with DEAD_PIXELS, so all three colour
        // steps ran.
        assertTrue(events().containsAll((1..3).map { "stepper_step_${it}_DEAD_PIXELS" }))
        var needsTest = true
        // The assertion just below relies on subscribe delivering the current flag at once; false
        // means the run cleared the need.
        AppServices.getInstance().featureManagers.deadPixelsChecker.subscribe { needsTest = it }
        assertFalse(needsTest)
        // the brightness the colour steps raised is back as it was, automatic again
        assertEquals(100, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
        assertEquals(1, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE))
        // Answering no on the prompt takes the host back to its root.
        activity.top().view(R.id.fragment_dead_pixel_prompt_noButton).performClick()
        idle()
        assertTrue(activity.currentHost()!!.isAtRoot)
    }

    @Test
    fun wifiCheckWaitsThroughARepeatedTapForThePermissionsAndEndsWithoutAConnection() {
        val activity = launchMain()
        activity.startTab(4)
        val stepper = activity.top()
        // The helper text is visible on the first stepper screen, before any permission is asked.
        assertEquals(View.VISIBLE, stepper.view(R.id.fragment_white_stepper_helper).visibility)
        activity.next()
        activity.next()
        // the system answers the second request, made while the first is open, with nothing
        val request = shadowOf(activity).lastRequestedPermission
        // After the empty answer, the very same stepper instance must still be on top, compared by
        // identity.
        activity.onRequestPermissionsResult(request.requestCode, emptyArray(), IntArray(0))
        idle(30)
        assertTrue(activity.top() === stepper)
        // Granting exactly what was last requested and pressing next again lets the check go on.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.next()
        idle(30)
        val result = activity.top()
        assertTrue(result is WifiSecurityStepFragment)
        // noConnect is shown because this test set up no Wi-Fi connection.
        assertEquals(View.VISIBLE, result.view(R.id.noConnect).visibility)
        result.view(R.id.actionButton).performClick()
        idle()
        assertTrue(activity.currentHost()!!.isAtRoot)
    }

    @Test
    fun wifiCheckOnAnOpenNetworkReportsItDangerousAtTheLastStep() {
        // All four Wi-Fi and location permissions are granted up front, so the stepper never stops
        // to ask.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE)
        val activity = launchMain()
        // connected to an open network, the only one around
        val wifi = app.getSystemService(WifiManager::class.java)
        @Suppress("DEPRECATION") wifi.setWifiEnabled(true)
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("CafeFree")
        shadowOf(info).setBSSID("00:11:22:33:44:55")
        shadowOf(info).setNetworkId(7)
        shadowOf(wifi).setConnectionInfo(info)
        shadowOf(wifi).setDhcpInfo(android.net.DhcpInfo().apply { gateway = 0x0101A8C0 })
        // The scan result has the same SSID and BSSID as the connection, and its capability string
        // lists no encryption, so the network is open.
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance("CafeFree", "00:11:22:33:44:55", "[ESS]", -50, 2412)))
        activity.startTab(4)
        activity.next()
        // Three check screens: the first two are passed with the action button, and the third
        // carries the verdict.
        for (step in 1..3) {
            idle(30)
            val screen = activity.top()
            assertTrue(screen is WifiSecurityStepFragment)
            if (step < 3) { screen.view(R.id.actionButton).performClick(); idle() } else {
                val summary = (screen.view(R.id.summary) as TextView).text.toString()
                // The summary ends with the security_dangerously string, and its text colour is
                // checked against a fixed ARGB value.
                assertTrue(summary.endsWith(activity.getString(R.string.security_dangerously)))
                assertEquals(0xFFEB5757.toInt(), (screen.view(R.id.summary) as TextView).currentTextColor)
                screen.view(R.id.actionButton).performClick()
                idle()
            }
        }
        assertTrue(activity.currentHost()!!.isAtRoot)
    }

    /** The AntiHack flow up to its e-mail step: two steps, then the check at the midpoint. */
    private fun antihackToTheEmailCheck(): SvcMainActivity {
        val activity = launchMain()
        activity.startTab(2)
        // Two rounds of next with 30 idle rounds each pass the two steps; the third next opens
        // CheckEmailFragment.
        repeat(2) { activity.next(); idle(30) }
        activity.next()
        assertTrue(activity.top() is CheckEmailFragment)
        return activity
    }

    private fun SvcMainActivity.check(email: String) {
        // Fills the e-mail field and presses the check button; the caller pumps the looper or
        // awaits the result.
        top().requireView().findViewById<EditText>(R.id.antihackEmail).setText(email)
        top().view(R.id.antihackButton).performClick()
    }

    @Test
    fun antihackRefusesAMalformedAddressAndListsTheBreachesFound() {
        // The backend answers one breach for this address, so the list later shows one row.
        backend.putBreaches("ann@example.com", JSONArray().put(JSONObject().put("name", "Forum").put("domain", "forum.example")
            .put("date", "2021-05-01").put("dataClasses", JSONArray().put("Email addresses").put("Passwords"))))
        val activity = antihackToTheEmailCheck()
        // A string with no address form is refused in place, and the status text shows the
        // invalid-email message.
        activity.check("not-an-address")
        assertEquals(activity.getString(R.string.antihack_invalid_email),
            (activity.top().view(R.id.antihackStatus) as TextView).text.toString())
        activity.check("ann@example.com")
        assertTrue(activity.awaitTop<WhiteResultStepperFragment>() is WhiteResultStepperFragment)
        activity.next()
        val list = activity.top()
        assertTrue(list is BreachListFragment)
        // The one breach put on the backend gives one row in the ListView adapter.
        assertEquals(1, (list.view(R.id.antihackList) as ListView).adapter.count)
    }

    @Test
    fun antihackWithNoBreachEndsOnTheCongratulations() {
        val activity = antihackToTheEmailCheck()
        // No breaches were put for this address, so the check finds none.
        activity.check("clean@example.com")
        assertTrue(activity.awaitTop<WhiteResultStepperFragment>() is WhiteResultStepperFragment)
        var needsCheck = true
        // As with dead pixels, the callback gets the flag at once; false means the check cleared
        // the AntiHack need.
        AppServices.getInstance().featureManagers.antiHackMonitor.subscribe { needsCheck = it }
        assertFalse(needsCheck)
        activity.next()
        // With no breach, the step after the result is CongratulationsFragment instead of
        // BreachListFragment.
        assertTrue(activity.top() is CongratulationsFragment)
        activity.top().view(R.id.fragment_exit_finishButton).performClick()
        idle()
        assertTrue(activity.currentHost()!!.isAtRoot)
    }
}
