/*
 * A process-wide service hub: init creates the single instance around the application context, and
 * callers then reach shared collaborators through getInstance. initLifecycle has to run before
 * startServices, because startServices hands the notification guard to the foreground dispatcher
 * and the guarded notifier, and they would otherwise get null. startServices then builds the
 * session store, push params, remote config, scheduler and feature managers in dependency order.
 * It runs storage and remote config as startup tasks and schedules the hourly event upload. Some
 * getters create their object on first call; the rest return null until startServices or a setter
 * has filled them.
 */
package app.core;

import session.SessionStore;

import AdFormats.PushParams;
import analytics.Analytics;
import AdFormats.EventTracker;
import AdFormats.RemoteConfig;

import paywall.InstalledAppsStore;

import ads.appopen.AppOpenConfig;

import app.guard.NotificationGuard;
import app.notification.PushManager;
import app.power.FeatureManagers;

import timber.log.Timber;
import notifications.PushNotifier;
import tracking.ReferrerParser;
import app.notify.TriggerResources;
import session.PushExtras;
import session.UserSession;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import com.google.firebase.FirebaseApp;
import com.lanbelix.n.obfuscation.TerraObfuscator;
import com.lanbelix.sdk.foreground.ForegroundDispatcher;
import com.lanbelix.sdk.foreground.WidgetContent;
import com.lanbelix.sdk.health.AppHealthManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppServices {
    /**
     * Holds only the application context taken in init, so the static reference doesn't keep an
     * Activity alive.
     */
    @SuppressLint({"StaticFieldLeak"})
    private static AppServices instance;
    private Class<? extends Activity> activityClass;
    private final Context appContext;
    private InstalledAppsStore storage;
    private AppOpenConfig configuration;
    private AppHealthManager healthManager;
    private FeatureManagers featureManagers;
    private NotificationGuard notificationGuard;
    private PushManager notificationScheduler;
    private PushParams pushParams;
    private WidgetContent widgetContent;
    private EventTracker eventTracker;
    private PushNotifier directNotifier;
    /**
     * Built with the notification guard; directNotifier below is built with null instead.
     */
    private PushNotifier guardedNotifier;
    private TriggerResources triggerResources;
    /**
     * Created eagerly so events can be logged before startServices; the constructor attaches its
     * persistent store.
     */
    private final Analytics eventLog = new Analytics();
    private RatePrompt ratePrompt;
    public ForegroundDispatcher foregroundDispatcher;
    private SessionStore sessionStore;
    private RemoteConfig remoteConfig;
    private final ReferrerParser referrerParser = new ReferrerParser();
    private AppSetup appSetup;
    private PostbackState postbackState;
    private PostbackSender postbackSender;

    private AppServices(Context appContext) {
        this.appContext = appContext;
        eventLog.setEventStore(new storage.EventStore(appContext));
    }

    /**
     * setConfiguration calls getConfig once and keeps that result; later changes inside the
     * supplier are not seen.
     */
    public interface ConfigSupplier {
        AppOpenConfig getConfig();
    }

    /**
     * Returns an empty string if MD5 is unavailable; each byte is written with Integer.toHexString
     * and no padding, so byte 0x0A becomes "a", not "0a".
     */
    public static String md5Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes(StandardCharsets.UTF_8));
            byte[] hashed = digest.digest();
            StringBuilder result = new StringBuilder();
            for (byte b : hashed) {
                // Masking makes the byte unsigned: byte -1 gives "ff" rather than "ffffffff".
                result.append(Integer.toHexString(b & 0xFF));
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * On Android P and later each process using WebView needs its own data directory, and the
     * suffix must be set before WebView is first used in that process; older versions have no such
     * call.
     */
    public static void setWebViewDataSuffix(Context context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(md5Hex(PushExtras.getProcessSuffix(context)));
            }
        }

    public static boolean isMainProcess(Context context) {
        return PushExtras.isMainProcess(context);
    }

    /**
     * Passed as a method reference, so the guard reads the session's consent flag whenever it
     * calls it, not once at setup.
     */
    private static Boolean loadConsentFlag() {
        return UserSession.getInstance().getConsentFlag();
    }



    /**
     * Only the first call creates the instance; later calls are ignored even with a different
     * context.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new AppServices(context.getApplicationContext());
        }
    }

    /**
     * Null until init has run.
     */
    public static AppServices getInstance() {
        return instance;
    }

    public PushNotifier getGuardedNotifier() {
        return guardedNotifier;
    }

    public TriggerResources getTriggerResources() {
        return triggerResources;
    }

    public NotificationGuard getNotificationGuard() {
        return notificationGuard;
    }

    public PushManager getNotificationScheduler() {
        return notificationScheduler;
    }

    public Analytics getEventLog() {
        return eventLog;
    }

    public void setWidgetContent(WidgetContent widgetContent) {
        this.widgetContent = widgetContent;
    }

    /**
     * Created on first call and reused afterwards; startServices calls this too, so an earlier
     * instance is kept.
     */
    public InstalledAppsStore getStorage() {
        if (storage == null) {
            storage = new InstalledAppsStore(appContext);
        }
        return storage;
    }

    public RatePrompt getRatePrompt() {
        if (ratePrompt == null) {
            ratePrompt = new RatePrompt(appContext);
        }
        return ratePrompt;
    }

    public AppOpenConfig getConfiguration() {
        return configuration;
    }

    public PushParams getPushParams() {
        return pushParams;
    }

    public void setActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

    public void setTriggerResources(TriggerResources triggerResources) {
        this.triggerResources = triggerResources;
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    public FeatureManagers getFeatureManagers() {
        return featureManagers;
    }

    /**
     * The three extras are checked independently, so one intent can trigger any combination of
     * them.
     */
    public void handleIntent(Activity activity, Intent intent) {
        if (intent.hasExtra("fromNotification")) {
            // apply writes in the background; the flag is not guaranteed to be on disk when this
            // method returns.
            appContext.getSharedPreferences("guard_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("today_was_a_push_click", true)
                    .apply();
        }
        if (intent.hasExtra("fromWidget")) {
            AppServices.getInstance().getEventLog().logEvent("opened_widget");
        }
        if (intent.hasExtra("url")) {
            Timber.tag("TerraSDK").d("onNewIntent1: %s", intent.getStringExtra("url"));
            AppServices.getInstance().getEventLog().logEvent("opened_push_url");
            String url = intent.getStringExtra("url");
            Intent openIntent = new Intent(Intent.ACTION_VIEW);
            openIntent.setData(Uri.parse(url));
            try {
                // If no app can handle the URL, the exception is caught and the intent is
                // otherwise ignored.
                activity.startActivity(openIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The tracker captures sessionStore and pushParams at first call, so calling this before
     * startServices leaves it holding nulls for good.
     */
    public EventTracker getEventTracker() {
        if (eventTracker == null) {
            eventTracker = new EventTracker(appContext, eventLog, sessionStore, pushParams);
        }
        return eventTracker;
    }
    /**
     * Runs tasks in list order; an exception stops the remaining ones.
     */
    private void runAll(java.util.List<StartupTask> tasks) {
        for (StartupTask task : tasks) {
            task.execute();
        }
    }

    public void startServices(boolean startWorker) {
        FirebaseApp.initializeApp(appContext);
        UserSession.init(appContext);
        // notificationGuard comes from initLifecycle; if that hasn't run yet, null is passed here.
        foregroundDispatcher = new ForegroundDispatcher(appContext, eventLog, notificationGuard);
        TerraObfuscator obfuscator = new TerraObfuscator();
        guardedNotifier = new PushNotifier(obfuscator, appContext, eventLog, notificationGuard);
        directNotifier = new PushNotifier(obfuscator, appContext, eventLog, null);
        sessionStore = new SessionStore(appContext, eventLog);
        // UserSession.init above must come first, since getInstance is read here.
        if (!UserSession.getInstance().isConsentAsked()) {
            eventLog.logEvent("rf_before_parse");
        }
        pushParams = new PushParams(appContext);
        remoteConfig = new RemoteConfig(appContext, eventLog, sessionStore, pushParams);
        // Reuses a store created earlier by getStorage instead of replacing it.
        storage = getStorage();
        notificationScheduler = new PushManager(appContext, storage, eventLog);
        featureManagers = new FeatureManagers(appContext, storage);
        // Storage runs before remote config; both objects must implement StartupTask, or runAll
        // fails with ClassCastException.
        runAll(ListsKt.listOf(storage, remoteConfig));
        healthManager = new AppHealthManager(appContext, sessionStore, eventLog);
        // The worker starts only when asked; everything else runs unconditionally.
        if (startWorker) {
            notificationScheduler.startFcmWorker();
        }
        startEventSync();
        new Bootstrap.ServiceStarter(appContext);
    }

    public ReferrerParser getReferrerParser() {
        return referrerParser;
    }

    public AppSetup appSetup() {
        if (appSetup == null) {
            appSetup = new AppSetup(this);
        }
        return appSetup;
    }

    public PostbackState postbackState() {
        if (postbackState == null) {
            postbackState = new PostbackState(appContext);
        }
        return postbackState;
    }

    public PostbackSender postbackSender() {
        if (postbackSender == null) {
            // The app id is read once, at first call.
            postbackSender = new PostbackSender(new AdFormats.AccountInfo(appContext).getAppId());
        }
        return postbackSender;
    }

    /**
     * Unlike the neighbouring accessors, this returns a new object on every call.
     */
    public PostbackConfig postbackConfig() {
        return new PostbackConfig();
    }

    /** Uploads the logged events every hour while online. */
    private void startEventSync() {
        // KEEP with the unique name means repeated startServices calls leave an existing schedule
        // in place rather than restarting it.
        androidx.work.WorkManager.getInstance(appContext).enqueueUniquePeriodicWork("event_sync",
                androidx.work.ExistingPeriodicWorkPolicy.KEEP,
                new androidx.work.PeriodicWorkRequest.Builder(analytics.EventSyncWorker.class, 1, java.util.concurrent.TimeUnit.HOURS)
                        .setConstraints(new androidx.work.Constraints.Builder()
                                .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build())
                        .build());
    }

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public void initLifecycle(Application application) {
        // Each call replaces the guard, but notifiers and the dispatcher already built keep the
        // old one.
        notificationGuard = new NotificationGuard(application, eventLog, AppServices::loadConsentFlag);
    }

    public void setConfiguration(ConfigSupplier supplier) {
        configuration = supplier.getConfig();
    }

    public PushNotifier getDirectNotifier() {
        return directNotifier;
    }

    public WidgetContent getWidgetContent() {
        return widgetContent;
    }

    public SessionStore getSessionStore() {
        return sessionStore;
    }

    /**
     * Null until startServices has run.
     */
    public AppHealthManager getHealthManager() {

        return healthManager;
    }

    public Context getAppContext() {
        return appContext;
    }
}
