/*
 * Keeps a low-importance notification on screen as a foreground service, with a custom view
 * showing up to five feature shortcuts and an optional close button. On creation it builds the
 * channel, loads the items from the widget configuration, enters the foreground with notification
 * 1523, and then subscribes to each feature manager whose item type is present. Every callback
 * flips the enabled flag of that type's items and rebuilds the whole notification, which is
 * reposted only after onStartCommand has set isStarted. onDestroy logs the lifetime, cancels the
 * logging coroutines and detaches every listener.
 */
package com.lanbelix.sdk.foreground

import terra.svcapp.magic.R

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.core.AppServices
import app.power.PowerSaveManager
import app.power.SecurityScanner
import app.power.WifiWidgetManager
import app.guard.DisplayPolicy
import features.AntiHackMonitor
import features.AntivirusScanner
import features.DeadPixelsChecker
import power.JunkCleaner
import app.guard.NotificationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import notifications.NotificationHelper
import notifications.PushNotifier
import PushType.ActionType
import PushType.WidgetItem
import PushType.isForegroundServiceStartNotAllowed
import java.util.concurrent.TimeUnit

class ForegroundService : Service() {
    companion object {
        // Whether the service's notification (id 1523) is currently shown.
        fun isRunning(context: Context): Boolean {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return manager.activeNotifications.any { it.id == 1523 }
        }
    }

    /**
     * Set in onCreate after entering the foreground; both lifetime reports subtract it from the
     * current time.
     */
    private var startTimeMillis = 0L
    /**
     * Set first in onCreate. updateNotification dereferences it with !!, which holds because
     * onCreate always runs before onStartCommand sets isStarted.
     */
    private var notificationManager: PushNotifier? = null
    /**
     * True from the first onStartCommand until onDestroy; until then listener callbacks change
     * items but updateNotification returns without reposting.
     */
    private var isStarted: Boolean = false
    /**
     * Replaced as a whole and never mutated in place: loadItems sets it and setItemEnabled maps it
     * to a new list. Entry i fills slot i of viewIdPairs.
     */
    private var items: List<WidgetItem> = emptyList()

    /**
     * Read lazily, first in loadItems during onCreate; layout, icons, colors and items all come
     * from it.
     */
    private val config by lazy { AppServices.getInstance().widgetContent }

    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the other; onDestroy
     * cancels the whole scope.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)


    // Clickable container and icon view of each of the five widget items.
    private val viewIdPairs = listOf(
        R.id.itemButton1 to R.id.itemIcon1,
        R.id.itemButton2 to R.id.itemIcon2,
        R.id.itemButton3 to R.id.itemIcon3,
        R.id.itemButton4 to R.id.itemIcon4,
        R.id.itemButton5 to R.id.itemIcon5
    )


    override fun onCreate() {
        super.onCreate()
        // Must come before createChannel, which reaches the notifier through a safe call and would
        // skip the channel if it were null.
        notificationManager = AppServices.getInstance().directNotifier
        createChannel()
        // Items must exist before startForegroundSafely builds the view and before
        // subscribeToStates checks which item types are present.
        loadItems()

        // All items start disabled, so the first notification shows every icon in the inactive or
        // disabled tint.
        startForegroundSafely()

        subscribeToStates()

        startTimeMillis = System.currentTimeMillis()

        // Reports the widget's lifetime every two hours while its notification is shown.
        serviceScope.launch {

            while (isActive) {

                // The delay comes first, so the first report is due two hours after creation,
                // normally with lifetime 2.
                delay(TimeUnit.HOURS.toMillis(2))

                // When the notification is gone the report is skipped, but the loop keeps going
                // until the scope is cancelled.
                if (isRunning(this@ForegroundService)) {

                    val diff = System.currentTimeMillis() - startTimeMillis

                    // toHours truncates, so 2 h 59 min is reported as 2.
                    val lifetimeHours = TimeUnit.MILLISECONDS.toHours(diff)

                    AppServices.getInstance().eventLog.logEvent(
                        "widget_alive",
                        mapOf("lifetime" to lifetimeHours.toString())
                    )
                }
            }

        }

        // Logs one event for each alive state the monitor emits; the collection ends when
        // serviceScope is cancelled in onDestroy.
        serviceScope.launch {

            AliveStateMonitor.aliveStates().collect { stateMsg ->

                if (stateMsg.isAlive()) {
                    AppServices.getInstance().eventLog.logEvent(
                        "i_am_alive_mf"
                    )
                }

            }
        }
    }

    /**
     * Runs from onCreate and again on every onStartCommand, rebuilding the notification each time.
     */
    private fun startForegroundSafely() {
        try {
            startForeground(1523, buildNotification())
        } catch (e: RuntimeException) {
            // The exception is swallowed either way. A refused start on API 31+, as judged by the
            // extension, becomes an event; any other RuntimeException is sent to Crashlytics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e.isForegroundServiceStartNotAllowed()) {
                AppServices.getInstance().eventLog.logEvent("service_execution_exception_2")
            } else {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun onDestroy() {

        val diff = System.currentTimeMillis() - startTimeMillis
        val lifetimeHours = TimeUnit.MILLISECONDS.toHours(diff)

        // Lifetimes under one hour truncate to 0 and are not reported.
        if (lifetimeHours > 0) {
            AppServices.getInstance().eventLog.logEvent(
                "widget_is_destroyed",
                mapOf("lifetime" to lifetimeHours.toString())
            )
        }

        // Cancelling ends both the two-hourly loop and the alive-state collection.
        serviceScope.cancel()

        // Cleared before the listeners are removed, so a callback arriving during teardown returns
        // early in updateNotification.
        isStarted = false
        // Each manager is detached with the key used in subscribeToStates, and all of them are
        // cleared, including those whose item types were never subscribed.
        AppServices.getInstance().featureManagers.powerSaveManager.removeListener("notification")

        AppServices.getInstance().featureManagers.memoryInfo.clear("notification")
        AppServices.getInstance().featureManagers.memoryInfo.clear("cpu_notification")
        AppServices.getInstance().featureManagers.junkCleaner.unregisterListener("notification")
        AppServices.getInstance().featureManagers.securityScanner.clearListener()
        AppServices.getInstance().featureManagers.antiHackMonitor.release()

        AppServices.getInstance().featureManagers.deadPixelsChecker.clearListener()
        AppServices.getInstance().featureManagers.wifiWidgetManager.removeListener()
        AppServices.getInstance().featureManagers.antivirusScanner.reset()

        super.onDestroy()
    }



    /**
     * Can run many times for one instance; each call repeats startForeground and logs
     * widget_shown.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        startForegroundSafely()
        isStarted = true

        AppServices.getInstance().eventLog.logEvent(
            "widget_shown"
        )
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent): IBinder? = null


    private fun createChannel() {
        // Channels exist only from API 26; below that the channel id passed to the builder has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "ForegroundServiceChannel",
                "Device protection",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                // Sound and vibration are cleared so that the frequent reposts of this ongoing
                // notification stay silent.
                setSound(null, null)
                vibrationPattern = null
            }
            notificationManager?.createChannel(channel)
        }
    }

    /**
     * Rebuilt from scratch on every update, reading the current items and the night-mode flag each
     * time.
     */
    private fun buildRemoteViews(): RemoteViews {
        val views = RemoteViews(packageName, config.layout.id)
        // The night-mode flag selects the dark palette in setItemIcon.
        val isDark = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        bindButton(views, isDark, 0)
        bindButton(views, isDark, 1)
        bindButton(views, isDark, 2)
        bindButton(views, isDark, 3)
        bindButton(views, isDark, 4)
        config.icon?.let {
            val closeId = R.id.closeButton
            // PendingIntent matching ignores extras, so request code 10 keeps the close intent
            // apart from the item intents, which use 0 to 4.
            views.setOnClickPendingIntent(closeId, createPendingIntent("close_widget", 10))
            // The configured icon value goes through toInt and is always tinted as disabled,
            // because enabled is passed as false.
            setItemIcon(views, closeId, it.toInt(), false, isDark)
        }
        return views
    }

    private fun bindButton(views: RemoteViews, isDark: Boolean, index: Int) {
        // Slots past the end of items are hidden. For example, with three items, indices 3 and 4
        // hide itemButton4 and itemButton5.
        val item = items.getOrNull(index) ?: run {
            val emptyId = viewIdPairs[index].first
            // 8 is View.GONE, so the hidden slot takes no space in the layout.
            views.setViewVisibility(emptyId, 8)
            return
        }
        val (containerId, iconId) = viewIdPairs[index]
        // The slot index doubles as the request code, which gives each slot its own PendingIntent.
        views.setOnClickPendingIntent(containerId, createPendingIntent(item.name,index))
        bindItemIcon(views, iconId, item, isDark)
    }

    private fun bindItemIcon(views: RemoteViews, selfId: Int, item: WidgetItem, isDark: Boolean) =
        setItemIcon(views, selfId, item.action.iconRes, item.enabled, isDark)

    /**
     * Four cases. Dark and enabled uses active, dark and disabled uses inactive, light and enabled
     * uses lightActive, and light and disabled uses disabled. An enabled swatch tints only when it
     * is Solid, and otherwise the icon keeps its own colors.
     */
    private fun setItemIcon(views: RemoteViews, selfId: Int, iconRes: Int, enabled: Boolean, isDark: Boolean) {
        val icon = Icon.createWithResource(applicationContext, iconRes)
        val colors = config.colors
        if (isDark) {
            if (enabled) {
                val act = colors.active
                if (act is WidgetContent.Palette.Swatch.Solid) icon.setTint(act.value)
            } else {
                icon.setTint(colors.inactive)
            }
        } else if (enabled) {
            val act = colors.lightActive
            if (act is WidgetContent.Palette.Swatch.Solid) icon.setTint(act.value)
        } else {
            icon.setTint(colors.disabled)
        }
        views.setImageViewIcon(selfId, icon)
    }

    private fun setItemEnabled(type: ActionType, enabled: Boolean) {
        // Changes every item of the given type. Because the list is rebuilt, any reader holding
        // the old list still sees a consistent snapshot.
        items = items.map { itemState -> if (itemState.action.type == type) itemState.copy(enabled = enabled) else itemState }
    }

    private fun subscribeToStates() {
        // Each listener is registered only when an item of its type was loaded, so managers for
        // absent items get no subscription.
        if (items.any { it.action.type == ActionType.Memory }) {
            AppServices.getInstance().featureManagers.memoryInfo.subscribe("notification") { value ->
                setItemEnabled(ActionType.Memory, value)
                updateNotification()
            }
        }
        if (items.any { it.action.type == ActionType.Energy }) {
            AppServices.getInstance().featureManagers.powerSaveManager.addListener("notification", object : PowerSaveManager.BatteryListener {
                override fun onBatteryDataChanged(data: PowerSaveManager.BatteryData) {
                    setItemEnabled(ActionType.Energy, data.isNeedToClean())
                    updateNotification()
                }
            })
        }
        if (items.any { it.action.type == ActionType.Cpu }) {
            // The CPU boost is the memory boost, so the item follows the same source.
            AppServices.getInstance().featureManagers.memoryInfo.subscribe("cpu_notification") { active ->
                setItemEnabled(ActionType.Cpu, active)
                updateNotification()
            }
        }
        if (items.any { it.action.type == ActionType.Junk }) {
            AppServices.getInstance().featureManagers.junkCleaner.registerListener("notification", object : JunkCleaner.JunkListener {
                override fun onJunkInfoChanged(junkInfo: JunkCleaner.JunkInfo) {
                    // The Junk item is enabled whenever the reported size is nonzero.
                    setItemEnabled(ActionType.Junk, junkInfo.total() != 0L)
                    updateNotification()
                }
            })
        }
        if (items.any { it.action.type == ActionType.AppsManager }) {
            AppServices.getInstance().featureManagers.securityScanner.setListener(object : SecurityScanner.ScanListener {
                override fun onScanFinished(success: Boolean) {
                    // The item is enabled when the scan reports success.
                    setItemEnabled(ActionType.AppsManager, success)
                    updateNotification()
                }
            })
        }
        if (items.any { it.action.type == ActionType.AntiHack }) {
            AppServices.getInstance().featureManagers.antiHackMonitor.subscribe(object : AntiHackMonitor.Listener {
                override fun onNeedToUseChanged(needToUse: Boolean) {
                    setItemEnabled(ActionType.AntiHack, needToUse)
                    updateNotification()
                }
            })
        }
        if (items.any { it.action.type == ActionType.JalvoDex }) {
            AppServices.getInstance().featureManagers.deadPixelsChecker.subscribe(object : DeadPixelsChecker.PixelListener {
                override fun onScanFinished(success: Boolean) {
                    setItemEnabled(ActionType.JalvoDex, success)
                    updateNotification()
                }
            })
        }
        if (items.any { it.action.type == ActionType.WiFiSecurity }) {
            AppServices.getInstance().featureManagers.wifiWidgetManager.setListener(object : WifiWidgetManager.Listener {
                override fun onNeedToUseChanged(needToUse: Boolean) {
                    setItemEnabled(ActionType.WiFiSecurity, needToUse)
                    updateNotification()
                }
            })
        }
        if (items.any { it.action.type == ActionType.Antivirus }) {
            AppServices.getInstance().featureManagers.antivirusScanner.subscribe(object : AntivirusScanner.ScanListener {
                override fun onScanFinished(success: Boolean) {
                    setItemEnabled(ActionType.Antivirus, success)
                    updateNotification()
                }
            })
        }
    }

    /**
     * Uses the channel made in createChannel. The custom view replaces the standard content, and
     * no expanded view is set.
     */
    private fun buildNotification(): Notification {
        return NotificationCompat
            .Builder(this, "ForegroundServiceChannel")
            .setSmallIcon(config.layout.smallIcon)
            .setContentTitle(null)
            .setOngoing(true)
            .setContentIntent(null)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCustomContentView(buildRemoteViews())
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomBigContentView(null)
            .build()
    }

    /**
     * Reposts id 1523 through the notifier, replacing the foreground notification. Every listener
     * callback calls this after changing items.
     */
    private fun updateNotification() {
        if (!isStarted) return
        notificationManager!!.sendNotification(NotificationSpec(1523, buildNotification(), null, DisplayPolicy.AlwaysDisplayable))
    }

    private fun loadItems() {
        // At most five items are kept, to match the five view slots. Each starts disabled and is
        // named after its type, and that name becomes the click action.
        items = config.items.take(5).map { item ->
            WidgetItem(
                action = item,
                enabled = false,
                name = item.type.name
            )
        }
    }

    private fun createPendingIntent(
        action: String,
        requestCode: Int
    ): PendingIntent {
        val util = NotificationHelper.instance
        val intent = util.createLaunchIntent(this).apply {
            putExtra("fromWidget", true)
            putExtra("notification_action", action)
        }
        // Only the request code distinguishes these intents, because the action extra does not
        // count when the system matches PendingIntents.
        return PendingIntent.getActivity(this, requestCode, intent, util.getPendingIntentFlags())
    }
}
