/*
 * Connects the app to device events and push tokens. The constructor registers receivers for
 * package changes, screen unlock, battery level and charger connection, then loads a shared start
 * time that later prompts are timed from. Token calls save into a token store, apply the "spp"
 * push value while a token is pending, and can schedule or cancel a periodic WorkManager job that
 * fetches the token. Package install and removal intents become reminder items that carry the
 * app's name and icon. The static pncPrefs and the activity callbacks share one preference flag,
 * so the PNC notification is skipped once that flag is set or a day has passed.
 */
package app.notification;

import analytics.Analytics;
import app.core.AppServices;
import extensions.AppInfo;
import extensions.AppInfoCache;
import app.lifecycle.BaseActivityCallbacks;
import timber.log.Timber;
import app.notify.Reminders;
import appcontext.ContextProvider;
import notifications.PackageInstallReceiver;
import app.push.reminder.PushNotifier;
import app.push.reminder.ReminderCallbacks;
import app.push.reminder.ReminderDelegate;
import session.UserSession;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BatteryManager;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanbelix.sdk.notifications.AppUnlockReceiver;
import com.lanbelix.sdk.push.RetrieveFirebaseTokenWorker;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UnknownFormatConversionException;
import java.util.concurrent.TimeUnit;

public final class PushManager {
    private final android.content.Context context;
    private final AppInfoCache appInfoCache;
    private final Analytics analytics;
    private final TokenPrefs tokenStore;
    /**
     * Static, so every instance and the static PncPrefs read the same value. It stays 0 until a
     * constructor runs, and with 0 the elapsed time looks huge: isActionUsed returns true and the
     * five-hour gate in maybeShowUnlockScreen passes.
     */
    private static long startTime = 0;
    
    /**
     * Shows the PNC notification after the main activity stops, unless it is
     * resumed again within two seconds.
     */
    public static final class UnlockLifecycleCallbacks extends BaseActivityCallbacks {
        
        public static final CallbacksFactory factory = new CallbacksFactory();
        
        private final android.app.Activity mainActivity;
        
        /**
         * Set when the main activity resumes and cleared when it stops. The delayed check reads it
         * two seconds after a stop to learn whether the activity came back.
         */
        private boolean wasResumed = false;
        
        public UnlockLifecycleCallbacks(android.app.Activity mainActivity) {
            this.mainActivity = mainActivity;
        }
        
        @Override
        public void onActivityResumed(android.app.Activity activity) {
        
            // Only the activity passed to the constructor counts. Lifecycle events from other
            // activities are ignored.
            if (activity.equals(mainActivity)) {
                wasResumed = true;
            }
        
        }
        
        @Override
        public void onActivityStopped(android.app.Activity activity) {
        
            if (activity.equals(mainActivity)) {
                wasResumed = false;
        
                // The flag is checked before posting, and showUnlockIfNeeded sets it only after
                // actually showing. A stop and quick resume therefore leave the flag unused for a
                // later stop.
                if (!pncPrefs.isActionUsed()) {
                    UserSession session = UserSession.getInstance();
                    if (session != null && session.isActive()) {
                        // Gives the activity two seconds to come back before showing the notification.
                        new android.os.Handler(android.os.Looper.getMainLooper())
                                .postDelayed(() -> showUnlockIfNeeded(this, activity), 2000);
                    }
                }
            }
        
        }
        
        public static final class CallbacksFactory {
            private CallbacksFactory() {}
        }
        /**
         * Runs on the main looper, the same thread as the lifecycle callbacks. Example: a stop at
         * 0 s and a resume at 1.5 s set wasResumed to true, so at 2 s nothing is shown.
         */
        private static void showUnlockIfNeeded(final UnlockLifecycleCallbacks callbacks, final android.app.Activity activity) {
            if (!callbacks.wasResumed) {
                NotificationShower.instance.showPncNotification(activity);
                pncPrefs.setActionUsed(true);
            }
        }
    }
    
    public PushManager(final android.content.Context context, final AppInfoCache appInfoCache, final Analytics analytics) {
        this.context = context;
        this.appInfoCache = appInfoCache;
        this.analytics = analytics;
        registerPackageReceiver();
        registerUnlockReceiver();
        registerBatteryReceiver();
        // Reads the persisted start time, which the static getStartTime then returns to PncPrefs
        // and the unlock-screen gate.
        startTime = ContextProvider.INSTANCE.readStartTime(context);
        tokenStore = new TokenPrefs(context);
    }
    
    /** Preferences for the PNC action. */
    public static final class PncPrefs {
        /** Checks whether the PNC action has already been used or more than a day has passed since the start time. */
        public boolean isActionUsed() {
            // Example: a start time 30 hours ago gives more than 24 hours elapsed, so this returns
            // true whatever the stored flag holds.
            if (System.currentTimeMillis() - getStartTime() > TimeUnit.DAYS.toMillis(1)) {
                return true;
            }
        
            return prefsOf(this).getBoolean("pnc_action_used", false);
        }
        /**
         * Marks whether the PNC action has been used.
         *
         * @param isUsed true if the PNC action is used, false otherwise
         */
        public void setActionUsed(boolean isUsed) {
            SharedPreferences prefs = prefsOf(this);
            prefs.edit().putBoolean("pnc_action_used", isUsed).apply();
        }
        
        /**
         * Uses the application context from AppServices, not an activity, so the flag lives in the
         * "pnc_prefs" file for the whole app.
         */
        private SharedPreferences getPrefs() {
            return AppServices.getInstance().getAppContext()
                    .getSharedPreferences("pnc_prefs", Context.MODE_PRIVATE);
        }
        static SharedPreferences prefsOf(PncPrefs pncPrefs) {
            return pncPrefs.getPrefs();
        }
    }
    public final static PncPrefs pncPrefs = new PncPrefs();
    
    /**
     * A null token skips saving but still goes on to the pending check, so the "spp" value can be
     * applied for a token that was stored earlier.
     */
    private void handleToken(final String token) {
        if (token != null) {
            tokenStore.saveToken(token);
        }
    
        if (tokenStore.isTokenPending()) {
            applySppConfig();
        }
    }
    
    /** Reads the "spp" value from the push service values and stores it; a missing key counts as 0. */
    private void applySppConfig() {
        Map<String, String> values = AppServices.getInstance().getPushParams().getValues();
        Integer spp;
        // Cases: an absent key stores 0; a key mapped to null stores nothing; "3" stores 3; a
        // non-numeric string makes Integer.parseInt throw NumberFormatException out of this
        // method.
        if (values.containsKey("spp")) {
            String sppString = values.get("spp");
            spp = sppString == null ? null : Integer.parseInt(sppString);
        } else {
            spp = 0;
        }
    
        if (spp != null) {
            int value = spp.intValue();
            // The token store is passed along with the value, so the session store can act on it
            // together with the number.
            AppServices.getInstance().getSessionStore().setSpp(tokenStore, value);
        }
    }
    
    /** Starts the FCM worker for fetching tokens. */
    public void startFcmWorker() {
        // Schedules only while no token is stored or the stored one is still pending. Otherwise
        // nothing is enqueued.
        if (tokenStore.getToken() == null || tokenStore.isTokenPending()) {
            Timber.tag("Fcm").d("Start fcm worker");
            // Fifteen minutes is WorkManager's minimum periodic interval. The five-second initial
            // delay and the network constraint hold back the first run until a connection exists.
            PeriodicWorkRequest workRequest =
                    new PeriodicWorkRequest.Builder(
                                    RetrieveFirebaseTokenWorker.class,
                                    15,
                                    TimeUnit.MINUTES)
                            .setInitialDelay(5, TimeUnit.SECONDS)
                            .setConstraints(
                                    new Constraints.Builder()
                                            .setRequiredNetworkType(NetworkType.CONNECTED)
                                            .build())
                            .addTag("fcm_token_worker_tag")
                            .build();
            // With KEEP, an existing unique job named "fcm_token_worker" is left as it is, so
            // repeated calls do not restart its schedule.
            WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork(
                            "fcm_token_worker",
                            ExistingPeriodicWorkPolicy.KEEP,
                            workRequest);
        }
    }
    
    private void registerUnlockReceiver() {
        AppUnlockReceiver receiver = new AppUnlockReceiver();
        // USER_PRESENT is broadcast once the user unlocks the device.
        IntentFilter filter = new IntentFilter("android.intent.action.USER_PRESENT");
        context.registerReceiver(receiver, filter);
    }
    
    /** The battery falling to 30 % or 20 %, and a charger plugged in, lead to their reminders. */
    private void registerBatteryReceiver() {
        ReminderCallbacks reminders = new ReminderDelegate(new PushNotifier());
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        context.registerReceiver(new BroadcastReceiver() {
            // No level seen yet: the sticky broadcast at registration only sets the first one.
            private int lastPercent = -1;

            @Override
            public void onReceive(Context context, Intent intent) {
                // A charger connection only triggers its reminder. It reads no battery level and
                // leaves lastPercent unchanged.
                if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
                    reminders.onAppUpdate(context);
                    return;
                }
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // Skips broadcasts that lack a level and guards the division below against a zero
                // or negative scale.
                if (level < 0 || scale <= 0) return;
                // Example: level 58 and scale 200 give 58 * 100 / 200 = 29 percent, with integer
                // division truncating.
                int percent = level * 100 / scale;
                // Fires only when the level crosses a threshold downward. From 31 to 29 the 30
                // percent reminder runs. From 35 to 18 only the 20 percent branch runs, because of
                // the else-if. The first reading never fires, since lastPercent starts at -1.
                if (percent <= 20 && lastPercent > 20) {
                    reminders.onDeviceBoot(context);
                } else if (percent <= 30 && lastPercent > 30) {
                    reminders.onTimeChanged(context);
                }
                // Updated on every valid reading, so rising back above 30 or 20 re-arms that
                // threshold.
                lastPercent = percent;
            }
        }, filter);
    }

    public static long getStartTime() {
        return startTime;
    }
    
    private void registerPackageReceiver() {
        PackageInstallReceiver packageReceiver = new PackageInstallReceiver();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a "package:" data URI, and without this scheme the filter would
        // match none of them.
        intentFilter.addDataScheme("package");
        context.registerReceiver(packageReceiver, intentFilter);
    }
    
    /** Shows the unlock screen at most once every five hours, starting five hours after the start time. */
    public void maybeShowUnlockScreen(Context context) {
        long startTime = getStartTime();
        // Nothing happens until five hours have passed since the start time.
        if ((System.currentTimeMillis() - startTime) >= TimeUnit.HOURS.toMillis(5)) {
            // The last shown time is kept in the same "pnc_prefs" file as the PNC flag, and
            // defaults to 0 when it has never been shown.
            long unblockScreen = pncPrefs.prefsOf(pncPrefs).getLong("UNBLOCK_HAS_SHOWN", 0);
            // Returns when the screen was shown less than five hours ago, or when no context was
            // given. The parameter shadows the context field.
            if (!(System.currentTimeMillis() - unblockScreen >= TimeUnit.HOURS.toMillis(5)) || context == null) {
                return;
            }
            new UnlockScreen().show(context);
            // Records the show time only after showing, which starts the next five-hour wait.
            pncPrefs.prefsOf(pncPrefs).edit().putLong("UNBLOCK_HAS_SHOWN", System.currentTimeMillis()).apply();
        }
    }
    
    public void onPackageNotification(Intent intent) {
        Uri data = intent.getData();
        // For a "package:" URI, the scheme-specific part is the package name.
        String packageName = data != null ? data.getSchemeSpecificPart() : null;
        AppInfo appInfo = packageName != null ? appInfoCache.lookup(packageName) : null;
        // Defaults used when the package is not in the cache: the name "Application", value 0 and
        // no icon.
        String appName = "Application";
        long value = 0;
        Drawable icon = null;
        if (appInfo != null) {
            try {
                appName = appInfo.name;
                value = appInfo.value;
                icon = appInfo.icon;
            } catch (UnknownFormatConversionException e) {
                FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(appInfo.name));
            }
            Timber.tag("TerraSDK").d("onReceive: " + appName + " \n " + value);
        }
        // The message of the picked install reminder is used as a format string, with the app name
        // as its first argument.
        Reminders.ReminderItem reminderItem = Reminders.Companion.pick(
                AppServices.getInstance().getTriggerResources().installList());
        String format = reminderItem.getMessage();
        String replacedFormat = String.format(format, appName);
        Reminders.ReminderItem formattedItem = new Reminders.ReminderItem(reminderItem.getId(),
                reminderItem.getIcon(),
                replacedFormat,
                reminderItem.getTitle(),
                reminderItem.getType());
        ReminderDelegate reminderDelegate = new ReminderDelegate(new PushNotifier());
        HashMap<String, Drawable> iconsMap = new HashMap<>();
        // The package name may be null here. HashMap accepts a null key, so the icon map still has
        // one entry.
        iconsMap.put(packageName, icon);
        reminderDelegate.restoreIcons(context, iconsMap, formattedItem);
    }
    
    public void cancelFcmWorker(){
        Timber.tag("Fcm").d("Cancel fcm worker");
        // Cancels by the tag that startFcmWorker adds, so any job enqueued there stops, whatever
        // its unique name.
        WorkManager.getInstance(context).cancelAllWorkByTag("fcm_token_worker_tag");
    }
    
    public AppInfoCache getTokenStore() {
        return appInfoCache;
    }
    
    public void triggerPrompt(){
        WifiNotifier.instance.start(context);
    }
    
    /**
     * Fetches the FCM token if needed.
     */
    public void fetchTokenIfNeeded(){
        // Cases: a stored token that is not pending ends here; a stored pending token applies the
        // "spp" value without fetching; no stored token fetches asynchronously.
        if (tokenStore.getToken() != null) {
            if (!tokenStore.isTokenPending()) {
                return;
            }
            applySppConfig();
            return;
        }
        FirebaseMessaging firebase = FirebaseMessaging.getInstance();
        // The listener runs later on completion. This method returns before the token arrives.
        firebase.getToken().addOnCompleteListener(
                task -> onTokenComplete(task)
        );
    }
    
    private void onTokenComplete(Task<String> task) {
        if (task.isSuccessful()) {
            Timber.tag("Fcm").d("Token is retrieved");
            handleToken(task.getResult());
            return;
        }
        // A failed fetch logs an analytics event and saves nothing. No retry is made here.
        analytics.logEvent("error_get_token");
        Timber.tag("Fcm").d("Token retrieving is failed");
    }
    
    /**
     * Saves the given FCM token and starts the token worker when a token was already stored.
     */
    public void saveTokenAndSchedule(String token){
        // Captured before saving, so a first token stored by this call ends the method without
        // scheduling the worker.
        boolean tokenIsNull = tokenStore.getToken() == null;
        if (token != null) {
            tokenStore.saveToken(token);
        }
        if (tokenIsNull) return;
        // The new token is saved before this call, so the worker's own check sees it and enqueues
        // only if that token is still pending.
        startFcmWorker();
    }
    
    public void onPackageEvent(Intent intent){
        Uri data = intent.getData();
        String packageName = data != null ? data.getSchemeSpecificPart() : null;
        AppInfo applicationInfoBundle = packageName != null ? appInfoCache.lookup(packageName) : null;
    
        String title = null;
        long extractTime = 0;
        Drawable icon = null;
    
        if (applicationInfoBundle != null) {
            title = applicationInfoBundle.name;
            extractTime = applicationInfoBundle.value;
            icon = applicationInfoBundle.icon;
        
            Timber.tag("TerraSDK").d("onReceive: " + title + "\n" + extractTime);
        } else {
            title = "Application";
        }
    
        // A stored value becomes minutes by dividing by 1,000,000 and truncating: 600,000,000
        // gives 600. When the value is 0, a random 5 to 15 minutes is used instead.
        int minutes = extractTime != 0 ? (int) (extractTime / 1000000) : new Random().nextInt(11) + 5;
    
        Reminders.ReminderItem reminderItem = Reminders.Companion.pick(
                AppServices.getInstance().getTriggerResources().uninstallList());
    
        String format = reminderItem.getMessage();
        String result;
        // The minute count is supplied only when the message contains "%d". Otherwise just the
        // title fills the format.
        if (format.contains("%d")){
            result = String.format(format, title, minutes);
        } else {
            result = String.format(format, title);
        }
    
        Reminders.ReminderItem formattedItem = new Reminders.ReminderItem(reminderItem.getId(),
                reminderItem.getIcon(),
                result,
                reminderItem.getTitle(),
                reminderItem.getType());
    
        HashMap<String, Drawable> iconsMap = new HashMap<>();
        iconsMap.put(packageName, icon);
        // Unlike the install path, which calls restoreIcons, removal events go through
        // scheduleReminders.
        new ReminderDelegate(new PushNotifier()).scheduleReminders(context, iconsMap, formattedItem);
    }
    
    
}
