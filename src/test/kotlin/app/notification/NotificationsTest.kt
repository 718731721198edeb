/*
 * Robolectric tests for notifications and background work: package, battery, unlock and
 * connectivity broadcasts that post reminders, the push tap path back into the app, push token
 * storage and its worker, the foreground widget service, and the wake-up workers. Before each
 * test, POST_NOTIFICATIONS is granted; the test then fires a broadcast or calls the scheduler,
 * pumps the looper, and reads the posted notifications and their saved content intents from the
 * NotificationManager shadow. Some reminders are checked both before and after paidTraffic, so a
 * test sees nothing posted first and one post after the call.
 */
package app.notification

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.BatteryManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.core.AppServices
import attribution.service.AttributionStandIn
import app.stepper.step2.ProcessStepFragment
import com.lanbelix.sdk.foreground.ForegroundService
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import PushType.ActionType
import PushType.WidgetItem
import androidx.work.WorkManager
import androidx.work.WorkInfo
import androidx.work.ListenableWorker
import com.lanbelix.sdk.business.AppsManagerWakeUpWorker
import com.lanbelix.sdk.business.EnergyWakeUpWorker
import com.lanbelix.sdk.business.WiFiWidgetUpWorker
import com.lanbelix.sdk.push.TokenService
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import app.actions.ProtectionScreens
import com.lanbelix.sdk.business.AntiHackWakeUpWorker
import com.lanbelix.sdk.business.DeadPixelsWakeUpWorker
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import terra.svcapp.magic.AppTest

class NotificationsTest : AppTest() {
    /**
     * Read fresh on each access, so it reflects cancels and new posts.
     */
    private val posted: List<Notification>
        get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun allowNotifications() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Only the package and a label name are set, with no requested permissions.
     */
    private fun installed(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; name = "New app" }
    })

    /**
     * Called before the reminders that are expected only for paid traffic.
     */
    private fun paidTraffic() = AttributionStandIn.answer(true, false, true)

    /**
     * Reads DEVICE_EVENT from the tap intent of the newest notification, which tells the battery
     * and charge reminders apart.
     */
    private fun event() = shadowOf(posted.last().contentIntent).savedIntent.getStringExtra("DEVICE_EVENT")

    @Test
    fun installedAppGetsTheInstallReminder() {
        installed("com.example.fresh")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.fresh")))
        idle(2)
        val reminder = posted.single()
        // Inflating the RemoteViews lets the test search its text views for the app label.
        val shown = reminder.contentView.apply(app, null)
        assertTrue(texts(shown).any { it.contains("New app") })
        val tap = shadowOf(reminder.contentIntent).savedIntent
        assertEquals("AppsManager", tap.getStringExtra("notification_action"))
    }

    /**
     * Walks the view tree depth first and collects TextView text; any other leaf adds nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun removedAppGetsTheUninstallReminderOnlyForPaidTraffic() {
        // Without paid traffic, this first removal posts nothing.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone")))
        idle(2)
        assertTrue(posted.isEmpty())
        paidTraffic()
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone")))
        idle(2)
        assertEquals(1, posted.size)
    }

    @Test
    fun batteryFallingAndChargingPostTheirReminders() {
        val battery = { percent: Int -> app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, percent).putExtra(BatteryManager.EXTRA_SCALE, 100)); idle() }
        battery(25)
        assertTrue(posted.isEmpty()) // the first level seen is no fall
        // Traced: 25 set the baseline, 35 then 29 crosses 30 and posts BATTERY_30, 19 crosses 20
        // and posts BATTERY_20, and 18 stays under 20.
        battery(35)
        battery(29)
        assertEquals("BATTERY_30", event())
        battery(19)
        assertEquals("BATTERY_20", event())
        val count = posted.size
        battery(18)
        assertEquals(count, posted.size) // no second reminder while it stays low
        // the charging reminder is not always displayable: paid traffic only
        paidTraffic()
        // Power connected posts CHARGE once paid traffic is set.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        idle()
        assertEquals("CHARGE", event())
    }

    @Test
    fun leavingTheMainScreenPostsThePncPushWhoseTapOpensTheJunkStep() {
        // started as the launcher starts it, so the splash runs and its end registers the callbacks
        val controller = startMain(true, Intent().putExtra("from_splash", true), push = true)
        // Pausing and stopping the main screen triggers the pnc push; three idle rounds let it
        // post.
        controller.pause().stop()
        idle(3)
        val tap = shadowOf(posted.single().contentIntent).savedIntent
        // The tap carries no notification_action extra, yet reopening the screen with it still
        // lands on ProcessStepFragment.
        assertFalse(tap.hasExtra("notification_action"))
        val opened = startMain(true, tap, push = true).get()
        assertTrue(opened.awaitTop<ProcessStepFragment>() is ProcessStepFragment)
        assertTrue(events().contains("pnc_push_click"))
    }

    @Test
    fun unlockReminderComesFiveHoursAfterTheStart() {
        paidTraffic()
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        idle()
        assertTrue(posted.isEmpty())
        // a later start of an app first started six hours ago
        app.getSharedPreferences("app_start", 0).edit().putLong("start_time", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(6)).commit()
        // Clears the WorkManager instance so the second app.onCreate can set it up again.
        WorkManagerImpl.setDelegate(null)
        // Running onCreate again makes the app read the backdated start time, six hours ago and so
        // past the five-hour mark.
        app.onCreate()
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        idle()
        assertEquals(1, posted.size)
        // Cancelling clears the posted list, so the next check sees only new posts.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        idle()
        assertTrue(posted.isEmpty()) // once in five hours
    }

    @Test
    fun wifiConnectionPostsTheWifiPrompt() {
        paidTraffic()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The active network gets Wi-Fi transport before the connectivity broadcast is sent.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, wifi)
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertEquals(1, posted.size)
    }

    @Test
    fun pushTokenIsFetchedAndKept() {
        AppServices.getInstance().notificationScheduler.fetchTokenIfNeeded()
        idle()
        // The fetched token is kept in TokenPrefs.
        assertTrue(!TokenPrefs(app).token.isNullOrEmpty())
    }

    @Test
    fun newTokenFromTheMessagingServiceReplacesTheKeptOneAndSchedulesTheWorker() {
        val workers = WorkManager.getInstance(app)
        val queued = { workers.getWorkInfosForUniqueWork("fcm_token_worker").get().count { it.state == WorkInfo.State.ENQUEUED } }
        // Cancelling first clears any fcm_token_worker left from app start, so the counts start at
        // 0.
        AppServices.getInstance().notificationScheduler.cancelFcmWorker()
        idle()
        val service = Robolectric.buildService(TokenService::class.java).create().get()
        service.onNewToken("first")
        idle()
        assertEquals("first", TokenPrefs(app).token)
        // The first token is only stored; no worker is enqueued.
        assertEquals(0, queued())
        service.onNewToken("second")
        idle()
        assertEquals("second", TokenPrefs(app).token)
        // A token that replaces a kept one enqueues one fcm_token_worker.
        assertEquals(1, queued())
    }

    @Test
    fun foregroundWidgetRunsAsAForegroundServiceAndLightsTheButtonsThatNeedUseInEachFlow() {
        // Dispatch asks to start ForegroundService; Robolectric records the start instead of
        // running it, so the test builds the service from that intent.
        AppServices.getInstance().foregroundDispatcher.dispatch()
        idle()
        val start = shadowOf(app).nextStartedService
        assertEquals(ForegroundService::class.java.name, start.component!!.className)
        val service = Robolectric.buildService(ForegroundService::class.java, start).create().startCommand(0, 1).get()
        // The notification id the service runs in the foreground with is checked against a fixed
        // value.
        assertEquals(1523, shadowOf(service).lastForegroundNotificationId)

        val queue = AppServices.getInstance().featureManagers
        // Reads the service's private items field and returns the action types of the enabled
        // buttons.
        val lit = { ReflectionHelpers.getField<List<WidgetItem>>(service, "items").filter { it.enabled }.map { it.action.type }.toSet() }
        queue.powerSaveManager.markNeedToClean()
        queue.wifiWidgetManager.markNeedToUse()
        // With energy and Wi-Fi marked as needed, five buttons are lit.
        assertEquals(setOf(ActionType.AppsManager, ActionType.Energy, ActionType.AntiHack, ActionType.JalvoDex, ActionType.WiFiSecurity), lit())
        queue.powerSaveManager.finalizeModeChange()
        queue.wifiWidgetManager.markUsed()
        queue.securityScanner.scanAppsAsync().blockingGet()
        queue.antiHackMonitor.markUsed()
        queue.deadPixelsChecker.markUsed()
        // Clearing each need, through a mode change, Wi-Fi use, a finished scan and two markUsed
        // calls, turns every button off.
        assertEquals(emptySet<ActionType>(), lit())

        // the black flow's widget: Memory lit while memory use is high, dark after a boost brought it down
        val memory = { availMb: Long -> shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 1000L shl 20; availMem = availMb shl 20 }) }
        memory(200)
        // The performance screen gives the black flow's button set, which has a Memory button; a
        // new service instance is built to read it.
        AppServices.getInstance().setWidgetContent(ProtectionScreens.INSTANCE.createPerformanceScreen(app))
        val black = Robolectric.buildService(ForegroundService::class.java, start).create().startCommand(0, 1).get()
        val memoryLit = { ReflectionHelpers.getField<List<WidgetItem>>(black, "items").single { it.action.type == ActionType.Memory }.enabled }
        assertTrue(memoryLit())
        memory(800)
        // After the boost with 800 MB free, the Memory button is expected off.
        queue.memoryInfo.boost()
        assertFalse(memoryLit())
    }

    @Test
    fun wakeUpWorkersSetTheirFeaturesNeedAgain() {
        val params = workerParams()
        val queue = AppServices.getInstance().featureManagers
        // Returns the state of the single unique work with that name, and fails if there is none
        // or more than one.
        val scheduled = { name: String -> WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().single().state }

        val power = queue.powerSaveManager
        // Finishing a mode change clears the energy need and enqueues battery_worker; doWork, run
        // directly, sets the need again.
        power.finalizeModeChange()
        idle()
        assertTrue(!power.isNeedToClean)
        assertEquals(WorkInfo.State.ENQUEUED, scheduled("battery_worker"))
        assertEquals(ListenableWorker.Result.success(), EnergyWakeUpWorker(app, params).doWork())
        assertTrue(power.isNeedToClean)

        val scanner = queue.securityScanner
        scanner.setListener { }
        // blockingGet waits for the scan to finish before needsScan is read.
        scanner.scanAppsAsync().blockingGet()
        assertTrue(!scanner.needsScan())
        AppsManagerWakeUpWorker(app, params).doWork()
        assertTrue(scanner.needsScan())

        val wifiPrefs = app.getSharedPreferences("wifi_widget_prefs", 0)
        queue.wifiWidgetManager.markUsed()
        idle()
        // Each read's default is the opposite of the expected value, so a missing key fails the
        // check.
        assertTrue(!wifiPrefs.getBoolean("key_need_to_use", true))
        assertEquals(WorkInfo.State.ENQUEUED, scheduled("wifi_widget_worker"))
        WiFiWidgetUpWorker(app, params).doWork()
        assertTrue(wifiPrefs.getBoolean("key_need_to_use", false))

        var antihack = true
        queue.antiHackMonitor.subscribe { antihack = it }
        queue.antiHackMonitor.markUsed()
        // markUsed enqueues antihack_worker; its doWork sets the need back, which the subscribe
        // callback shows.
        assertEquals(WorkInfo.State.ENQUEUED, scheduled("antihack_worker"))
        AntiHackWakeUpWorker(app, params).doWork()
        assertTrue(antihack)
        var deadPixels = true
        queue.deadPixelsChecker.subscribe { deadPixels = it }
        queue.deadPixelsChecker.markUsed()
        // The dead pixels checker follows the same pattern with dead_pixels_worker.
        assertEquals(WorkInfo.State.ENQUEUED, scheduled("dead_pixels_worker"))
        DeadPixelsWakeUpWorker(app, params).doWork()
        assertTrue(deadPixels)
    }
}
