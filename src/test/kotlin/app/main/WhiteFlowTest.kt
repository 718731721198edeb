/*
 * Robolectric tests for the white flow on the main screen: the apps manager with and without usage
 * access, the energy tiles with their write-settings wait, and a push entry into the energy
 * stepper. Helpers install packages with granted permissions, set app-op modes through the
 * AppOpsManager shadow, and switch home tabs by the ViewPager2 page tag. Permission gates are
 * tested by starting with an op in MODE_ERRORED and checking that the matching settings screen is
 * requested. The op is then switched to MODE_ALLOWED and the activity resumed, so the flow picks
 * up the change.
 */
package app.main

import android.Manifest
import android.app.AppOpsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import app.consent.ExitFragment
import app.dialog.ConfirmDialogFragment
import app.garnevan.step2.WhiteStep2Fragment
import app.power.ProcessType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import terra.svcapp.magic.AppTest
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_activities.SvcMainActivity
import terra.svcapp.magic.svc_fragments.white_flow.apps_manager.SvcAppsManagerWorkWhite
import terra.svcapp.magic.svc_fragments.white_flow.apps_manager.WhiteAppsManagerFragment
import terra.svcapp.magic.svc_fragments.white_flow.stepper.WhiteResultStepperFragment
import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork
import terra.svcapp.magic.svc_navigation.white_flow.notify.SvcWhiteCheckerKey

class WhiteFlowTest : AppTest() {
    private fun SvcMainActivity.tab(index: Int): Fragment {
        val home = top() as MainTabsFragment
        home.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = index
        idle()
        // Pages are tagged f plus their position by the ViewPager2 adapter and can be found only
        // after the idle lets the page attach.
        return home.childFragmentManager.findFragmentByTag("f$index")!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Every requested permission is flagged granted, so scans see them all as held.
     */
    private fun installApp(name: String, vararg permissions: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.$name"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.$name"; this.name = name }
            requestedPermissions = arrayOf(*permissions)
            requestedPermissionsFlags = IntArray(permissions.size) { PackageInfo.REQUESTED_PERMISSION_GRANTED }
        })
    }

    /**
     * Sets this app's own usage-stats op: MODE_ERRORED denies it and MODE_ALLOWED grants it.
     */
    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    @Test
    fun appsManagerAsksForUsageAccessThenScans() {
        usageAccess(AppOpsManager.MODE_ERRORED)
        val activity = launchMain()
        val consent = activity.tab(0)
        consent.requireView().findViewById<View>(R.id.start).performClick()
        idle()
        // Without usage access, start opens a ConfirmDialogFragment tagged consent_dialog_da in
        // the consent fragment's child manager.
        val dialog = consent.childFragmentManager.findFragmentByTag("consent_dialog_da") as ConfirmDialogFragment
        dialog.dialog!!.findViewById<View>(R.id.positiveButton).performClick()
        // The positive button sends the user to the usage access settings screen, and the flow
        // then ends on ExitFragment.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.awaitTop<ExitFragment>() is ExitFragment)
    }

    @Test
    fun appsManagerWithAccessListsOnlyTheAppAtRiskAndTrustsIt() {
        // Risky asks for SMS, audio and contacts, Located for fine location only and Harmless for
        // internet only; only Risky is expected on the list.
        installApp("Risky", Manifest.permission.READ_SMS, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS)
        installApp("Located", Manifest.permission.ACCESS_FINE_LOCATION)
        installApp("Harmless", Manifest.permission.INTERNET)
        usageAccess(AppOpsManager.MODE_ALLOWED)
        val controller = startMain()
        val activity = controller.get()
        // Presses start on tab 0 and waits for the list, plus two idle rounds for the rows; it is
        // used twice below.
        val scan = {
            activity.tab(0).requireView().findViewById<View>(R.id.start).performClick()
            activity.awaitTop<WhiteAppsManagerFragment>().also { idle(2) }
        }
        val list = scan()
        val rows = (list.requireView().findViewById<RecyclerView>(R.id.appsList).adapter as ListDelegationAdapter<List<Any>>).items!!
        assertEquals(listOf("Risky"), rows.map { (it as SvcAppsManagerWorkWhite.AppEntry).appInfo.name })
        assertTrue(list.requireView().findViewById<View>(R.id.appsList).isShown)
        // apps_at_risk is formatted with the count, 1 here.
        assertEquals(activity.getString(R.string.apps_at_risk, 1), list.requireView().text(R.id.safeText))
        activity.currentHost()!!.goBack()
        // Going back, then pausing and resuming, refreshes the home tab, whose labels then count 3
        // scanned apps and 1 at risk.
        controller.pause().resume()
        val home = activity.tab(0).requireView()
        assertEquals(activity.getString(R.string.apps_scanned, 3), home.text(R.id.label))
        assertEquals(activity.getString(R.string.apps_at_risk, 1), home.text(R.id.item_action_subtitle_text))
        // The second scan presses trust on the listed app; with no app left at risk, the flow ends
        // on ExitFragment.
        scan().requireView().findViewById<View>(R.id.trustButton).performClick()
        idle(30)
        assertTrue(activity.awaitTop<ExitFragment>() is ExitFragment)
    }

    @Test
    fun energyTilesNameTheirModesAndThePickedOneWaitsForWriteSettingsIsAppliedAndStepped() {
        val writeSettings = { mode: Int -> shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, mode) }
        // Write-settings starts denied, so picking a mode first sends the user to the system page.
        writeSettings(AppOpsManager.MODE_ERRORED)
        val controller = startMain()
        val activity = controller.get()
        val tiles = activity.tab(1).requireView()
        // The three tiles read Normal, Ultra and Extreme from their subtitle views.
        assertEquals(listOf("Normal", "Ultra", "Extreme"), listOf(R.id.item_detail_subtitle_text, R.id.footer_subtitle, R.id.action_subtitle).map { tiles.text(it) })
        tiles.findViewById<View>(R.id.action_icon).performClick()
        // The literal equals Settings.ACTION_MANAGE_WRITE_SETTINGS, the system write-settings
        // page.
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        writeSettings(AppOpsManager.MODE_ALLOWED)
        // Resuming after the grant is what lets the waiting pick run; no second click is made.
        controller.pause().resume()
        for (step in 1..3) {
            idle(30)
            val stepper = activity.top() as WhiteResultStepperFragment
            // The progress text holds the current step number, 1 to 3.
            assertTrue(stepper.requireView().text(R.id.fragment_white_stepper_progressText).contains("$step"))
            // the action screen of this step ran before the stepper came back
            assertTrue(events().contains("stepper_step_${step}_ENERGY"))
            stepper.requireView().findViewById<View>(R.id.fragment_white_stepper_nextButton).performClick()
            idle()
        }
        assertTrue(activity.currentHost()!!.isAtRoot)
        // The picked mode is stored as EXTREME under esm and dgg with brightness 20, where the
        // black flow's ULTRA gives 40.
        assertEquals("EXTREME", app.getSharedPreferences("esm", 0).getString("dgg", null))
        assertEquals(20, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
    }

    @Test
    fun pushEntryLeadsThroughTheStepListAndTheActionToTheStepper() {
        val activity = launchMain()
        // The push key opens an entry screen labelled with the string given in ProcessData, here
        // R.string.energy.
        val entry = activity.open(SvcWhiteCheckerKey.Companion.create(
            SvcWhiteStepperWork.ProcessData(ProcessType.ENERGY, R.string.energy, 1)))
        assertEquals(activity.getString(R.string.energy), entry.requireView().text(R.id.label))
        entry.requireView().findViewById<View>(R.id.icon_button_button).performClick()
        idle()
        val steps = activity.top()
        assertTrue(steps is WhiteStep2Fragment)
        steps.requireView().findViewById<View>(R.id.fragment_step2_nextButton).performClick()
        idle(30)
        // the action ran its progress and handed back to the stepper at step 1
        assertTrue(events().contains("stepper_step_1_ENERGY"))
        assertTrue(activity.top() is WhiteResultStepperFragment)
    }
}
