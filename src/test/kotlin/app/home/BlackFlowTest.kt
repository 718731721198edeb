/*
 * Robolectric tests for the black flow of the main screen, launched with black = true: its memory,
 * energy and junk tabs, the apps manager scan and a push entry into the stepper. The helpers work
 * as a chain: tab switches the ViewPager2 and fetches the page fragment, a button click starts a
 * process, and runsTo pumps the looper until the top fragment is the ResultStepFragment whose data
 * type is the expected ProcessType. Each test then asserts on visible text, on the top fragment of
 * the current navigation host, or on system settings the process changed.
 */
package app.home

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import items.AppListItem
import app.consent.ExitFragment
import app.power.ProcessType
import app.stepper.step2.ProcessStepFragment
import app.stepper.step2.Step2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import terra.svcapp.magic.AppTest
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_activities.SvcMainActivity
import terra.svcapp.magic.svc_fragments.black_flow.apps_manager.SvcAppsManagerBlackWorkFragment
import terra.svcapp.magic.svc_fragments.black_flow.apps_manager.SvcAppsManagerWorkBlack
import terra.svcapp.magic.svc_fragments.black_flow.stepper.ResultStepFragment
import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork
import terra.svcapp.magic.svc_navigation.black_flow.notify.SvcCheckerKey
import terra.svcapp.magic.svc_navigation.common_flow.apps_manager.SvcAppsManagerScanningKey

class BlackFlowTest : AppTest() {
    /** The home tab at index, shown. */
    private fun SvcMainActivity.tab(index: Int): Fragment {
        val home = top() as MainTabsFragment
        home.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = index
        idle()
        // ViewPager2's FragmentStateAdapter tags each page f plus its position, so tab 3 is f3 in
        // the home fragment's child manager; the page exists only after the idle above let the
        // pager attach it.
        return home.childFragmentManager.findFragmentByTag("f$index")!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun SvcMainActivity.runsTo(result: ProcessType): View {
        // Thirty looper rounds let the process animation and the step transitions finish before
        // the top screen is read.
        idle(30)
        val screen = top() as ResultStepFragment
        assertEquals(result, screen.data.type)
        return screen.requireView()
    }

    @Test
    fun junkTabShowsTheSizesAndCleans() {
        val activity = launchMain(black = true)
        val junk = activity.tab(3).requireView()
        // The cache size is shown with the megabyte unit string at its end.
        assertTrue(junk.text(R.id.fragment_junk_cacheSize).endsWith(activity.getString(R.string.megabyte)))
        junk.findViewById<View>(R.id.fragment_junk_cleanButton).performClick()
        val result = activity.runsTo(ProcessType.JUNK)
        assertTrue(result.text(R.id.resultText).isNotEmpty())
        result.findViewById<View>(R.id.resultButton).performClick()
        idle()
        // The result button returns the host to its root screen.
        assertTrue(activity.currentHost()!!.isAtRoot)
    }

    @Test
    fun memoryTabShowsTheMemoryAndBoosts() {
        val activity = launchMain(black = true)
        val memory = activity.tab(0).requireView()
        // The percent text is digits followed by a percent sign, for example 63%.
        assertTrue(memory.text(R.id.fragment_memory_percentText).matches(Regex("\\d+%")))
        assertTrue(memory.text(R.id.fragment_memory_usedText).endsWith(activity.getString(R.string.megabyte)))
        memory.findViewById<View>(R.id.fragment_memory_cleanButton).performClick()
        activity.runsTo(ProcessType.MEMORY)
    }

    @Test
    fun energyTabShowsTheEstimatesAndThePickedModeIsAppliedAndStepped() {
        val activity = launchMain(black = true)
        val energy = activity.tab(2).requireView()
        // A battery level of 50 feeds the estimate; two idle rounds let the receiver update the
        // footer, whose text then mentions hours.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 50))
        idle(2)
        assertTrue(energy.text(R.id.footer_title).contains("hour"))
        energy.findViewById<View>(R.id.footer_layout).performClick()
        activity.runsTo(ProcessType.ENERGY)
        // The picked mode is stored as ULTRA in the preferences file esm under key dgg, and
        // applying it sets brightness to 40 and turns off auto rotation and master sync.
        assertEquals("ULTRA", app.getSharedPreferences("esm", 0).getString("dgg", null))
        assertEquals(40, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
        assertEquals(0, Settings.System.getInt(app.contentResolver, Settings.System.ACCELEROMETER_ROTATION))
        assertFalse(ContentResolver.getMasterSyncAutomatically())
    }

    @Test
    fun energyTabsOfAScreenAndItsRestartBothStopWithoutAnError() {
        // Both screens open tab 2, so two energy pages are alive at once; the test passes if
        // neither stop throws.
        val old = startMain(black = true)
        old.get().tab(2)
        // a restart starts the new screen before the old one stops
        val new = startMain(black = true)
        new.get().tab(2)
        // The old screen stops first, so the new one is the last to stop.
        old.pause().stop()
        new.pause().stop() // the last one out lets go of the battery, with nothing left to let go
    }

    @Test
    fun appsManagerScansListsOnlyTheAppAtRiskAndEndsWhenNothingIsLeft() {
        // Three apps: one with SMS and audio, one with fine location alone, one with only
        // internet; only the first is expected on the at-risk list.
        for ((name, permissions) in mapOf("Risky" to arrayOf(Manifest.permission.READ_SMS, Manifest.permission.RECORD_AUDIO),
                "Located" to arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), "Harmless" to arrayOf(Manifest.permission.INTERNET))) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = "com.example.$name"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.$name"; this.name = name }
                requestedPermissions = permissions
                // Every requested permission is flagged granted, so the scan sees them all as
                // held.
                requestedPermissionsFlags = IntArray(permissions.size) { PackageInfo.REQUESTED_PERMISSION_GRANTED }
            })
        }
        val activity = launchMain(black = true)
        activity.open(SvcAppsManagerScanningKey.FACTORY.create())
        val list = activity.awaitTop<SvcAppsManagerBlackWorkFragment>()
        assertTrue(list is SvcAppsManagerBlackWorkFragment)
        idle(2)
        // Read after two idle rounds, so the scan result has reached the adapter.
        val rows = (list.requireView().findViewById<RecyclerView>(R.id.appsList).adapter as ListDelegationAdapter<List<AppListItem>>).items!!
        assertEquals(listOf("Risky"), rows.map { (it as SvcAppsManagerWorkBlack.AppItem).name })
        // The secondary button acts on the one listed app; with nothing left, the flow ends on
        // ExitFragment.
        list.requireView().findViewById<View>(R.id.secondaryActionButton).performClick()
        idle(30)
        assertTrue(activity.awaitTop<ExitFragment>() is ExitFragment)
    }

    @Test
    fun pushActionRunsThroughTheEntryAndStepScreensToTheAction() {
        val activity = launchMain(black = true)
        // The push-style key with CPU ProcessData opens ProcessStepFragment directly, without
        // going through the tabs.
        val entry = activity.open(SvcCheckerKey.FACTORY.create(SvcBlackStepperWork.ProcessData(ProcessType.CPU, 1, 1, true)))
        assertTrue(entry is ProcessStepFragment)
        entry.requireView().findViewById<View>(R.id.icon_button_button).performClick()
        idle()
        val steps = activity.top()
        assertTrue(steps is Step2Fragment)
        steps.requireView().findViewById<View>(R.id.fragment_step2_nextButton).performClick()
        activity.runsTo(ProcessType.CPU)
    }
}
