/*
 * Application subclass that sets up the app when a process starts. onCreate installs the global
 * RxJava error hook and the activity lifecycle callbacks in every process. Only the main process
 * goes on to initialise WorkManager, the server settings and AppServices with its analytics
 * listeners, widget screens and trigger resources. It then subscribes to health state, builds the
 * referrer helper and user session, and registers the Wi-Fi receiver; any other process only
 * reports an event. The lifecycle callbacks keep the resumed-activity counter and the current
 * activity name in this instance, and AppServices pulls ad-unit identifiers back through
 * getConfig.
 */
package terra.svcapp.magic.svc_app;

import terra.svcapp.magic.R;

import attribution.ReferrerHelper;

import analytics.Analytics;
import tracking.ReferrerParser;

import app.core.AppServices;
import app.core.ConsentState;
import app.core.ServerConfig;

import app.notify.TriggerResources;

import app.actions.ActionCatalog;
import app.actions.ProtectionScreens;

import ads.appopen.AppOpenConfig;

import mediation.config.ConfigPreferences;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;

import health.AppHealth;

import app.lifecycle.BaseActivityCallbacks;

import appcontext.ContextProvider;

import timber.log.Timber;

import io.reactivex.plugins.RxJavaPlugins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleObserver;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import kotlin.Unit;

import com.google.android.gms.ads.AdActivity;
import com.lanbelix.features.wifisecurity.WiFiReceiver;
import com.yandex.metrica.YandexMetrica;

import flow.InstallReferrerReader;

import session.PushExtras;
import session.UserSession;

import terra.svcapp.magic.svc_activities.SvcBottomActivity;
import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_activities.SvcShowNewAppActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.functions.Consumer;

/**
 * In the main process onCreate registers this object as AppServices' configuration supplier, so
 * getConfig is called by that service.
 */
public final class SvcApp extends Application implements LifecycleObserver, AppServices.ConfigSupplier {

    /**
     * Holds the static helpers: installing the Rx error hook and looking up the stored ad
     * mediation.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Simple class name of the most recently resumed activity, set by the lifecycle callbacks;
     * null until the first resume.
     */
    private String currentActivityName;
    /**
     * Assigned only in the main-process branch of onCreate, so it stays null in other processes.
     */
    private ReferrerHelper referrerHelper;
    /**
     * Goes up on each resume and down on each pause; switching from activity A to B runs A's pause
     * before B's resume, so the count goes 1, 0, 1.
     */
    private int activeActivityCount;

    private final void initEmpty() {
    }

    public final void setActiveActivityCount(int i) {
        this.activeActivityCount = i;
    }

    public final void setCurrentActivityName(String str) {
        this.currentActivityName = str;
    }

    public final ReferrerHelper getReferrerHelper() {
        return this.referrerHelper;
    }


    public final int getActiveActivityCount() {
        return this.activeActivityCount;
    }

    @Override
    public void onCreate() {
        String referrer;

        super.onCreate();
        AppCompatDelegate.setDefaultNightMode(1);
        initEmpty();
        Timber.tag("SvcCleaner").d("App.onCreate()");
        // Published early, so every later step in this method runs with the application context
        // already available.
        ContextProvider.INSTANCE.setContext(this);
        // The install referrer is read once and shared by the app, session and install listeners
        // created below.
        referrer = new InstallReferrerReader(this).get();
        String adId = getString(R.string.applevin_device_id);

        final listeners.AppListener appListener = new listeners.AppListener(this, adId, referrer);

        // Installed before any other setup, so undeliverable errors from the work below reach
        // RxErrorHandler instead of RxJava's default handling.
        Companion.installRxErrorHandler(Companion);
        // Registered in every process, so activity counting also works outside the main process.
        registerLifecycleCallbacks();

        AppServices.setWebViewDataSuffix(this);


        // Service setup runs only in the main process; other processes start this same Application
        // class and just report an event.
        if (AppServices.isMainProcess(this)) {
            // WorkManager.initialize throws if WorkManager is already initialised in this process,
            // so this call must come before anything asks for the WorkManager instance.
            WorkManager.initialize(this, new Configuration.Builder().setMaxSchedulerLimit(50).build());
            ConsentState.instance.setConsentGiven(false);
            ServerConfig serverConfig = ServerConfig.instance;
            // The svcapp.server.url setting points the app at another backend (see README).
            serverConfig.setServerUrl(System.getProperty("svcapp.server.url", "https://backend.example/"));
            serverConfig.setApiKey("YOUR_API_KEY");

            AppServices.init(this);
            AppServices services = AppServices.getInstance();
            final Analytics eventLog = services.getEventLog();
            eventLog.setAnalyticsListener(new listeners.SessionListener(this, referrer));
            eventLog.setAnalyticsListener(appListener);
            services.setActivityClass(SvcMainActivity.class);
            ProtectionScreens protectionScreens = ProtectionScreens.INSTANCE;
            // The protection screen is the default widget content; an active session replaces it
            // below with the performance screen.
            services.setWidgetContent(protectionScreens.createProtectionScreen(this));
            // Default action lists; an active session overrides the install list and both battery
            // lists further down.
            services.setTriggerResources(buildBottomNavConfig());
            // Lets AppServices fetch ad-unit identifiers through getConfig.
            services.setConfiguration(this);
            services.initLifecycle(this);
            services.startServices(true);
            eventLog.setAnalyticsListener(new attribution.InstallTracker(this, referrer));
            AppServices appServices = AppServices.getInstance();
            appServices.getNotificationGuard().allowNotifications();
            appServices.getNotificationGuard().allowWidget();
            subscribeToHealthState();

            UserSession.Companion sessionCompanion = UserSession.Companion;
            // The context is set before getInstance is asked for a session a few lines below.
            sessionCompanion.setContext(this);
            ReferrerParser referrerParser = AppServices.getInstance().getReferrerParser();
            // Throws if AppServices returns no referrer parser, so ReferrerHelper is never given
            // null.
            Intrinsics.checkNotNullExpressionValue(referrerParser, "getReferrerParser(...)");
            this.referrerHelper = new ReferrerHelper(this, referrerParser);
            Timber.tag("NativeAds").d("decode " + getPackageName() + "  && codeIv:");
            UserSession session = sessionCompanion.getInstance();
            // A null or inactive session keeps the defaults; an active one switches the widget
            // screen and swaps in session-specific action lists.
            if (session != null && session.isActive()) {
                services.setWidgetContent(protectionScreens.createPerformanceScreen(this));
                ActionCatalog activityStates = new ActionCatalog(this);
                // The install list reuses the apps-manager actions, and both battery lists reuse
                // the energy actions with different resource ids.
                services.getTriggerResources().setInstallList(activityStates.buildActionsWithDescriptions(2130903086, 2130903084, activityStates.getAppsManagerActions()));
                services.getTriggerResources().batteryTwentyList(activityStates.buildActions(2130903053, activityStates.getEnergyActions()));
                services.getTriggerResources().batteryThirtyList(activityStates.buildActions(2130903050, activityStates.getEnergyActions()));
            }

            PushExtras.init(this);
            // Registered on the application context, so the receiver stays registered for the life
            // of the process.
            registerWifiReceiver();
        } else {
            YandexMetrica.reportEvent("starting_from_another_process");
        }
    }

    /**
     * Builds the default TriggerResources from the bottom activity class, five resource ids and
     * seven action lists made by a single ActionCatalog. The two energy lists share the same
     * action set and the same third resource id, and differ only in their first two ids.
     */
    private final TriggerResources buildBottomNavConfig() {
        Class<SvcBottomActivity> activityClass = SvcBottomActivity.class;


        ActionCatalog activityStateConfig = new ActionCatalog(this);
        return new TriggerResources(
                activityClass,
                2131558647,
                2131231076,
                2131362508,
                2131362502,
                2131362506,
                activityStateConfig.buildActionsWithDescriptions(
                        2130903110,
                        2130903107,
                        activityStateConfig.getJunkActions()
                ),
                activityStateConfig.buildActionsWithDescriptions(
                        2130903087,
                        2130903085,
                        activityStateConfig.getAppsManagerActions()
                ),

                activityStateConfig.buildActions(
                        2130903066,
                        activityStateConfig.getMemoryActions()),

                activityStateConfig.buildActionsWithIcons(
                        2130903054,
                        2130903055,
                        2130903056,
                        activityStateConfig.getEnergyActions()),

                activityStateConfig.buildActionsWithIcons(
                        2130903051,
                        2130903052,
                        2130903056,
                        activityStateConfig.getEnergyActions()),

                activityStateConfig.buildActionsWithIcons(
                        2130903106,
                        2130903105,
                        2130903104,
                        activityStateConfig.getQuickActions()),

                activityStateConfig.buildActionsWithIcons(
                        2130903112,
                        2130903113,
                        2130903111,
                        activityStateConfig.getWifiSecurityActions())
        );
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bridges RxJava's Consumer lambda to the Kotlin Function1: it rejects a null callback and
         * passes the value on unchanged.
         */
        private static final void invokeErrorHandler(Function1 callback, Object value) {
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(value);
        }

        /**
         * Static entry point that takes the companion explicitly; onCreate calls it before any
         * other service setup.
         */
        public static final void installRxErrorHandler(Companion companion) {
            companion.setupRxErrorHandler();
        }

        private final void setupRxErrorHandler() {
            RxErrorHandler rxErrorHandler = RxErrorHandler.INSTANCE;
            // RxJavaPlugins keeps one global handler, so this replaces any earlier one for the
            // whole process.
            RxJavaPlugins.setErrorHandler((error) -> invokeErrorHandler(rxErrorHandler, error));
        }

        /**
         * Reads the stored mediation name from ConfigPreferences on every call; nothing is cached.
         */
        public static String getAdMediation(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new ConfigPreferences(context).getMediation();
        }

        /**
         * Returns true for any stored name other than the compared literal, null included, because
         * areEqual is null-safe; preferences are read twice, once for the log and once for the
         * comparison.
         */
        public static boolean isNonApplovinMediation(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            Timber.tag("adapter_issue").d("appAdMediation = " + getAdMediation(context));
            return !(Intrinsics.areEqual(getAdMediation(context), "applovin"));
        }

        private Companion() {
        }
    }

    /**
     * Builds a new AppOpenConfig on each call from six string resources; the arguments are passed
     * to the constructor in a different order from the one they are read in.
     */
    @Override
    public AppOpenConfig getConfig() {
        String yandexMetricaId = getString(R.string.app_open_ad);
        String fetchDefault = getString(R.string.banner_large_ad);
        String mainScreenId = getString(R.string.splash_banner_ad);
        String domainUrl = getString(R.string.rewarded_video_ad);
        String privacyPolicyUrl = getString(R.string.interstital_ad);
        String stringSafe = getString(R.string.interstitial_with_wait_ad);
        // getString throws for a missing resource rather than returning null, so these checks only
        // assert non-null values for the Kotlin-typed constructor.
        Intrinsics.checkNotNull(yandexMetricaId);
        Intrinsics.checkNotNull(mainScreenId);
        Intrinsics.checkNotNull(fetchDefault);
        Intrinsics.checkNotNull(domainUrl);
        Intrinsics.checkNotNull(stringSafe);
        Intrinsics.checkNotNull(privacyPolicyUrl);

        return new AppOpenConfig(yandexMetricaId,mainScreenId,fetchDefault,domainUrl,stringSafe,privacyPolicyUrl);
    }


    /**
     * A single anonymous callback keeps both the activity counter and a reference to the last
     * resumed ad activity.
     */
    private final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new BaseActivityCallbacks() {
            // Last resumed ad activity, held so it can be closed when the main activity is
            // destroyed; nothing here clears it afterwards.
            private AdActivity adActivity;

            @Override
            public void onActivityDestroyed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Destroying the main activity also finishes an ad activity that is still open and
                // removes its task, so the ad screen is not left on its own.
                if (activity instanceof SvcMainActivity) {
                    AdActivity adActivity2 = this.adActivity;
                    if (adActivity2 != null) {
                        Intrinsics.checkNotNull(adActivity2);
                        if (!adActivity2.isFinishing()) {
                            AdActivity adActivity3 = this.adActivity;
                            Intrinsics.checkNotNull(adActivity3);
                            adActivity3.finishAndRemoveTask();
                        }
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                SvcApp app = SvcApp.this;
                // Pause and resume come in pairs, so the counter returns to its previous value
                // once an activity has passed through both.
                app.setActiveActivityCount(app.getActiveActivityCount() - 1);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                SvcApp app = SvcApp.this;
                app.setActiveActivityCount(app.getActiveActivityCount() + 1);
                // Recorded for every resumed activity, ad screens included.
                SvcApp.this.setCurrentActivityName(activity.getClass().getSimpleName());
                if (activity instanceof AdActivity) {
                    this.adActivity = (AdActivity) activity;
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private final void subscribeToHealthState() {
        Observable<AppHealth> healthState = AppServices.getInstance().getHealthManager().healthState;

        // A local Function1, so the launcher can use SvcApp.this to build and start the intent.
        class AppHealthLauncher extends Lambda implements Function1 {

            public final void launchAppHealth(AppHealth appHealth) {
                final Intent intent = new Intent(SvcApp.this, SvcShowNewAppActivity.class);
                // SINGLE_TOP reuses the health screen when it is already on top, handing it the
                // new value through onNewIntent instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // started from the application context, so a new task is required
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This putExtra overload accepts AppHealth only because AppHealth is Serializable
                // or Parcelable.
                intent.putExtra("app_health", appHealth);
                startActivity(intent);
            }

            @Override
            public Object invoke(Object obj) {
                launchAppHealth((AppHealth) obj);
                return Unit.INSTANCE;
            }

            AppHealthLauncher() {
                super(1);
            }
        }

        AppHealthLauncher appHealthLauncher = new AppHealthLauncher();


        // Each emitted health value opens the health screen. Supplying ErrorIgnorer as onError
        // means stream errors are dropped instead of reaching the global Rx handler as
        // OnErrorNotImplementedException. The returned Disposable is discarded, so the
        // subscription lasts for the life of the process.
        healthState.subscribe((Consumer<AppHealth>) (health) -> {
            SvcApp.invokeCallback(appHealthLauncher,  health);
        }, (error) -> {
                    ErrorIgnorer errorIgnorer = ErrorIgnorer.INSTANCE;
                    SvcApp.invokeObserver(errorIgnorer, error);
                });


    }

    /**
     * Identical to invokeObserver: both reject a null callback and forward the value; one serves
     * the health values and the other the errors.
     */
    private static final  void invokeCallback(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private static final void invokeObserver(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * Newer Android versions deliver CONNECTIVITY_CHANGE only to receivers registered in code,
     * which is why the receiver is registered here.
     */
    private final void registerWifiReceiver() {
        WiFiReceiver wiFiReceiver = new WiFiReceiver();
        registerReceiver(wiFiReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }
}
