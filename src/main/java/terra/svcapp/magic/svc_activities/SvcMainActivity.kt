/*
 * Runs the app's main screen, hosting the navigator's fragments below a toolbar, an offer button,
 * a banner and a splash overlay. onCreate picks a splash-ad delegate and purchase session by
 * mediation type, builds the navigator and handles the launch intent. Every lifecycle step stamps
 * a flag into one shared analytics Bundle (navBack) before sending it, and a forced access
 * rebuilds that bundle once it carries on_stop or on_destroy. Notification and widget intents, at
 * create or through onNewIntent, can jump straight into an action step. A local broadcast can
 * finish the activity, after which onDestroy relaunches the data activity and kills the process.
 */
package terra.svcapp.magic.svc_activities

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import billing.BillingManager
import app.dialog.AdPrefs
import app.dialog.BackPressHandler
import app.dialog.CleanerLog
import app.dialog.ConfirmDialogFragment
import app.dialog.OfferTimer
import app.dialog.PendingTaskRunner
import app.core.AppServices
import app.power.ProcessType
import app.ui.binding.MainActivityBinding
import app.navigation.NavigationConfig
import app.navigation.MainNavigator
import app.navigation.BaseFragment
import analytics.Analytics
import timber.log.Timber
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.splash.SplashAdsDelegate
import app.splash.SplashCallback
import app.inter.InterSharedModelFactory
import app.inter.InterSharedModel
import app.notification.PushManager
import appcontext.ContextProvider
import PushType.ActionType
import ads.appopen.ActivityCallbacks
import ads.appopen.BannerAdController
import ads.appopen.PurchaseSession
import ads.appopen.ConsentManager
import app.dialog.ConsentFormListener
import mediation.config.ConfigPreferences
import mediation.config.RemoteConfigLoader
import callback.ActionCallback
import session.PushExtras
import session.UserSession
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_app.SvcApp
import terra.svcapp.magic.svc_fragments.black_flow.stepper.ActionStepFragment
import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork
import terra.svcapp.magic.svc_navigation.black_flow.stepper.SvcActionStepKey
import terra.svcapp.magic.svc_navigation.common_flow.SvcOfferKey
import terra.svcapp.magic.svc_navigation.common_flow.SvcSubsKey
import terra.svcapp.magic.svc_utils.splash_ads.SvcSplashAdmobAdsDelegate
import terra.svcapp.magic.svc_utils.splash_ads.SvcSplashApplovinAdsDelegate

/**
 * Receives billing state changes through onStateChanged, navigator reports through onFragment and
 * onDone, and ad visibility queries through isRateVisible.
 */
class SvcMainActivity : AppCompatActivity(),
    BillingManager.StateListener, MainNavigator.Callback,
    ActivityCallbacks {

    private var interModelFactory: InterSharedModelFactory? = null
    private var taskRunner: PendingTaskRunner? = null
    /**
     * Coroutine started by startFromAction to resolve an intent action; cancelled and cleared in
     * onDestroy.
     */
    private var splashJob: Job? = null
    /**
     * Created in onCreate and nulled in onDestroy. Checks of the form isPremium() == true count a
     * null session as not premium, while canShowSplash uses == false, so a null session also
     * blocks the splash.
     */
    private var bannerController: PurchaseSession? = null
    /**
     * Cleared by each of the dialog's three callbacks and whenever startFromAction dismisses it,
     * so a non-null value means a back dialog may still be on screen.
     */
    private var backDialog: ConfirmDialogFragment? = null
    /**
     * Config of the top fragment, set in onFragment; null until the navigator reports its first
     * screen, and createFlowHost substitutes defaults meanwhile.
     */
    private var fragmentConfig: NavigationConfig? = null
    private var animatorRef: ValueAnimator? = null
    private var fragmentHost: MainNavigator? = null
    /**
     * Becomes true in onCreate right after the banner host view is attached, and from then on
     * markBannerVisible always routes through hostView().
     */
    private var isAdVisible: Boolean = false
    private var remoteConfigLoaded = false
    /**
     * True from onResume until onPause, and also set by runInterAfterSplash; isRateVisible reads
     * it to decide whether ads may appear.
     */
    private var isResumeReady = false
    /**
     * Set by the first onSplashStart; after that, later starts are ignored and onResume releases
     * the splash delegate.
     */
    private var isSplashDone = false
    private var splashAdsDelegate: SplashAdsDelegate? = null
    private var localBroadcasts: LocalBroadcastManager? = null
    private var remoteConfigLoader: RemoteConfigLoader? = null
    /**
     * Shared analytics bundle. Read it through ensureNavBundle or buildSessionBundle so it is
     * created first; Analytics.send calls pass the field directly.
     */
    private var navBack: Bundle? = null
    private var offerTimer: OfferTimer? = null
    /**
     * Last splash source string, returned to the splash delegate through titleText.
     */
    private var currentTitle: String = ""
    /**
     * Set when a notification or widget intent arrives while the navigator is inside a flow; it
     * blocks the splash in canShowSplash until the next back dispatch clears it.
     */
    private var pendingRecover = false
    /**
     * Set by the broadcast receiver and consumed once in onDestroy to relaunch and kill the
     * process.
     */
    private var pendingRestart = false
    /**
     * Zero until the first pause; isLongAgo treats zero as never paused.
     */
    private var lastPauseTime = 0L
    private var prefs: SharedPreferences? = null
    private var startJob: Job? = null
    private var svcBinding: MainActivityBinding? = null
    /**
     * Assigned in onCreate from the ViewModelProvider; runInterAfterSplash and onDestroy read it
     * and would throw if onCreate had not reached that point.
     */
    lateinit var interModel: InterSharedModel
    /**
     * Registered with the application by the first onSplashStart and unregistered in onDestroy.
     */
    private val lifecycleCallbacks = PushManager.UnlockLifecycleCallbacks(this)

    /**
     * The splash delegate reports progress and phases here and queries the title and session
     * bundle.
     */
    private val splashCallback = object : SplashCallback {
        override fun isRateReady(): Boolean {
            // Splash ads are allowed only for a non-premium session that was not opened from a PNC
            // notification and has no pending recovery.
            return canShowSplash()
        }

        @SuppressLint("SetTextI18n")
        override fun onProgress(progress: Int) {
            // Bar and label stay in step; for example, progress 42 shows the text "42 %".
            splashBinding.splashProgressBar.progress = progress
            splashBinding.splashProgressText.text = "$progress %"
        }

        override fun onSplashFinished(source: String, sessionBundle: Bundle) {
            Timber.tag("inter_issue").w("startLoading")
        }

        override fun titleText(): String {
            return currentTitle
        }

        override fun onSplashReady(source: String, sessionBundle: Bundle) {
            // Resets progress to zero and shows the overlay, as the resume path also does.
            showSplashView()
        }

        override fun sessionState(): Bundle {
            return buildSessionBundle()
        }

        override fun onSplashStart(source: String, sessionBundle: Bundle) {
            // Only the first start applies the title, bar colors and callback registration, so the
            // lifecycle callbacks are registered at most once per activity.
            if (isSplashDone) {
                return
            }
            // updateTitle also logs hide_splash and hides the splash overlay through logPurchase.
            updateTitle(source, bannerController?.isPremium() == true)
            window.statusBarColor =
                ContextCompat.getColor(this@SvcMainActivity, R.color.svc_color_fragment_container_bg_md)
            window.navigationBarColor =
                ContextCompat.getColor(this@SvcMainActivity, R.color.svc_color_fragment_container_bg_md)
            isSplashDone = true
            application.registerActivityLifecycleCallbacks(
                lifecycleCallbacks
            )
        }
    }

    private val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only this action is acted on; pendingRestart makes onDestroy relaunch the data
            // activity after finish.
            if (intent.action == "fcm.remote.ad.adapter.changed") {
                pendingRestart = true
                finish()
            }
        }
    }

    /**
     * At the navigator's root nothing is popped and only the toolbar is refreshed; otherwise the
     * top key may consume back, and only if it does not does the system back run.
     */
    private fun handleBackDispatch() {
        if (pendingRecover) {
            pendingRecover = false
        }

        if (currentHost()?.isAtRoot == true) {
            updateBottomNav()
        } else if ((currentHost()?.getTopKey() as? BackPressHandler)?.onBackPressed() == true) {
            updateBottomNav()
        } else {
            super.onBackPressed()
        }
    }

    private fun showBackDialog() {
        // No back dialog while the splash overlay is shown.
        if (splashBinding.splashGroup.visibility == View.VISIBLE) {
            return
        }
        val fm = supportFragmentManager
        backDialog = ConfirmDialogFragment().apply {
            // The title depends on the junk flow. The first callback continues the back
            // navigation, the second opens an action step for the junk or memory process with both
            // counts set to 1, and the third only forgets the dialog.
            configure(
                if (AppServices.getInstance().remoteConfig.isJunkFlow()) R.string.backTitle3 else R.string.backTitle4,
                R.string.backMsg3,
                R.string.dialogYes,
                {
                    handleBackDispatch()
                    backDialog = null
                },
                {
                    currentHost()?.navigateTo(
                        SvcActionStepKey.FACTORY.create(
                            SvcBlackStepperWork.ProcessData(
                                if (AppServices.getInstance().remoteConfig.isJunkFlow()) ProcessType.JUNK else ProcessType.MEMORY,
                                1, 1
                            )
                        )
                    )
                    backDialog = null
                },
                { backDialog = null }
            )
        }
        backDialog?.show(fm, "back_dialog_main")
    }

    private fun startFromAction(launchExtra: String) {
        // The navigator is built on demand so this path works even if it was not created yet;
        // inside no flow the intent action is ignored.
        if (fragmentHost == null) initFragmentHost()
        if (fragmentHost?.isOutsideFlows == true) return
        backDialog?.dismiss()
        backDialog = null
        // The action names a feature (or an alias of one); the resolved type is left in processType.
        val processType = Ref.ObjectRef<ProcessType>()
        splashJob = GlobalScope.launch {
            doIntentActionCoroutine(processType, launchExtra, this@SvcMainActivity)
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.svc_color_fragment_container_bg_md)
        // Only notification launches log push_start, with the intent extras packed under "push".
        if (intent.hasExtra("fromNotification")) {
            val params = PushExtras.bundleOf(intent, "push")
            AppServices.getInstance().eventLog.logEvent("push_start", params)
        }
    }

    private fun updateToolbarVisibility() {
        // Without a fragment config the default showToolbar is false, so the bar hides.
        splashBinding.bottomAppBar.isVisible = createFlowHost().showToolbar
    }

    private fun checkBucket() {
        // The standby bucket is read only on Android S and above, and an event is logged only when
        // the bucket is not the active one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val manager = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val bucket = manager.appStandbyBucket
            if (bucket != UsageStatsManager.STANDBY_BUCKET_ACTIVE) {
                val params = bundleOf("bucket" to bucket)
                AppServices.getInstance().eventLog.logEvent("app_is_in_not_active_bucket", params)
            }
        }
    }

    /**
     * A non-forced call never replaces an existing bundle. A forced call replaces it only after a
     * stop or destroy: onStop sets on_stop, so the next onStart gets a fresh bundle with a new
     * timestamp, step 0 and no lifecycle flags.
     */
    private fun ensureNavBundle(force: Boolean): Bundle? {
        if (navBack == null) navBack = buildNavBundle()
        else if (force) {
            if (navBack!!.getBoolean("on_stop") || navBack!!.getBoolean("on_destroy")) {
                navBack = buildNavBundle()
            }
        }

        return navBack
    }

    private fun canShowSplash(): Boolean {
        return bannerController?.isPremium() == false
                && !hasPncExtra() && !pendingRecover
    }

    /**
     * The activity is passed both as host and as the navigator callback that receives onFragment
     * and onDone.
     */
    private fun initFragmentHost() {
        fragmentHost =
            MainNavigator(
                this,
                splashBinding.mainFragmentContainer,
                supportFragmentManager,
                this
            )
    }

    // Closes the task when the activity stays paused for five minutes.
    private fun startPauseJob() {
        // Kept in startJob so onResume can cancel it; lifecycleScope also cancels it when the
        // activity is destroyed.
        startJob = lifecycleScope.launch {
            try {
                Timber.tag("pauseJob").d("start")
                delay(TimeUnit.MINUTES.toMillis(5L))
                AppServices.getInstance().eventLog.logEvent("forcibly_close_activity")
                Timber.tag("pauseJob").d("well done")
                finishAndRemoveTask()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    private fun refreshPremium() {
        // Premium sessions get no offer button; for others the button is shown and the offer timer
        // started if idle, with a tick that re-runs ensureAdContainer.
        if (bannerController?.isPremium() == true) return
        ensureAdContainer()
        if (offerTimer?.running == false) {
            offerTimer?.start(splashBinding.premiumGroup) { ensureAdContainer() }
        }
    }

    private fun createFlowHost(): NavigationConfig {
        // Fallback with every flag off, icon 0 and no action; icon 0 makes updateBottomNav use the
        // fixed drawable.
        return fragmentConfig ?: NavigationConfig(false, false, false, 0, null)
    }

    private fun updatePremiumView() {
        val container = splashBinding.premiumGroup
        val params = createFlowHost()
        // Visibility follows isForMainOfferBtn; the text changes only for premium or a running
        // timer, otherwise it keeps its last value.
        container.isVisible = params.isForMainOfferBtn
        if (bannerController?.isPremium() == true) {
            splashBinding.premiumGroup.setText(R.string.premium_feature_disabled_msg)
        } else if (offerTimer?.running == true) {
            splashBinding.premiumGroup.setText(R.string.main_activity_premium)
        }
    }

    private fun showSplashView() {
        splashBinding.apply {
            splashProgressBar.progress = 0
            splashProgressText.text = "0 %"
            splashGroup.isVisible = true
            splashProgressBar.isVisible = true
            splashProgressText.isVisible = true
        }
    }

    /**
     * Throws if read before onCreate inflates the binding; it is never cleared afterwards.
     */
    private val splashBinding get() = svcBinding!!

    /**
     * Created on first use and reused afterwards.
     */
    private fun pendingTaskRunner(): PendingTaskRunner {
        if (taskRunner == null) {
            taskRunner = PendingTaskRunner(this)
        }
        return taskRunner!!
    }

    private fun updateTitle(source: String, premium: Boolean) {
        currentTitle = source
        // The premium argument only reaches the log; the banner flag is true for premium sessions
        // or when prefs say the banner is not showing.
        val show = bannerController?.isPremium() == true || !AdPrefs.instance.isBannerShowing(this)
        markBannerVisible(true, show, fragmentConfig?.fabIsVisible == true, null)
        logPurchase(source, premium)
    }

    private fun hasPncExtra() =
        intent.getBooleanExtra("fromPncNotification", false)

    private fun handleAppBanned() {
        // A banned app finishes this screen and opens SvcShowNewAppActivity with the health token
        // as an extra.
        if (AppServices.getInstance().healthManager.isBanned()) {
            AppServices.getInstance().eventLog.logEvent("app_banned_main_finished")
            finish()
            val i = Intent(this, SvcShowNewAppActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            i.putExtra(
                "app_health",
                AppServices.getInstance().healthManager.healthToken()
            )
            startActivity(i)
        }
    }

    private fun onBannerClick() {
        // Inside a flow the toolbar icon runs the config's icon action if there is one; outside
        // flows, or with no navigator, it acts as back.
        if (fragmentHost?.isOutsideFlows == false) {
            if (fragmentConfig?.iconAction != null) {
                fragmentConfig?.iconAction?.run()
            }
        } else {
            onBackPressed()
        }
    }

    private fun onOfferClick() {
        // Ignored while billing reports not ready; a null billing object does not block.
        if (bannerController?.getBilling()?.isBillingReady() == false) return
        // Offer screen while the timer is not nearly expired; otherwise, including when offerTimer
        // is null, the subscription screen.
        if (offerTimer?.isNearlyExpired() == false) {
            fragmentHost?.navigateTo(SvcOfferKey.FACTORY.create())
        } else {
            fragmentHost?.navigateTo(SvcSubsKey.FACTORY.create())
        }
    }

    private fun ensureAdContainer() {
        val container = splashBinding.premiumGroup
        container.isVisible = true
        if (offerTimer?.running == true) {
            updatePremiumView()
        }
    }

    private fun logPurchase(source: String, premium: Boolean) {
        AppServices.getInstance().eventLog.logEvent("hide_splash")
        // buildSessionBundle returns navBack itself, so the nested bundle, for example source
        // "onresume" with premium false, goes out in the send below.
        buildSessionBundle().apply {
            this.putBundle(
                "add_hide_splash", bundleOf("source" to source, "premium" to premium)
            )
            Analytics.send("hide_splash", navBack)
        }
        splashBinding.splashGroup.isVisible = false
    }

    /**
     * Non-forced, so a stale bundle is kept; the !! holds because ensureNavBundle always assigns
     * navBack before returning.
     */
    private fun buildSessionBundle() = ensureNavBundle(false)!!

    private fun handleIntentExtras(intent: Intent) {
        CleanerLog.INSTANCE.log("onNewIntent()")
        // Only intents carrying notification_action or fromPncNotification are processed.
        if (intent.hasExtra("notification_action")
            || intent.hasExtra("fromPncNotification")
        ) {
            AppServices.getInstance().handleIntent(this, intent)
            if (intent.hasExtra("fromNotification") ||
                intent.hasExtra("fromWidget")
            ) {
                // A null navigator is treated like being outside flows, so no recovery is flagged.
                when (fragmentHost?.isOutsideFlows) {
                    true, null -> {}
                    false -> {
                        pendingRecover = true
                    }
                }
            }
            if (intent.hasExtra("notification_action")) {
                val launchExtra = intent.getStringExtra("notification_action")
                // Removed so a redelivered intent does not start the action again.
                intent.removeExtra("notification_action")
                if ((launchExtra?.isNotEmpty()) == true) {
                    try {
                        // Failures are logged and swallowed, and the return skips the PNC branch
                        // even when starting fails.
                        startFromAction(launchExtra)
                    } catch (e: Exception) {
                        AppServices.getInstance().eventLog.logEvent("step_from_widget_error")
                    }
                    return
                }
            }
            val session = UserSession.getInstance()
            // The PNC branch runs only for push sessions and clears its extra first, then starts
            // the junk action.
            if (session != null &&
                session.isPush() && intent.getBooleanExtra("fromPncNotification", false)
            ) {
                intent.removeExtra("fromPncNotification")
                AppServices.getInstance().eventLog.logEvent("pnc_push_click")
                startFromAction(ActionType.Junk.name)
            }
        }
    }

    private fun endAdSession() {
        // Starts billing and subscribes this activity, so later billing changes arrive in
        // onStateChanged.
        bannerController?.getBilling()?.execute()
        bannerController?.getBilling()?.addStateListener(this)
    }

    private fun markBannerVisible(
        ready: Boolean,
        shouldShowPremium: Boolean,
        fabIsVisible: Boolean,
        listener: BannerAdController.BannerListener?
    ) {
        // Before onCreate attaches the banner, non-Applovin mediation uses lifecycle(), which
        // receives no listener; afterwards every call goes to hostView().
        if (isAdVisible) {
            bannerController?.hostView()?.onVisibilityChanged(ready, shouldShowPremium, fabIsVisible, listener)
        } else if (SvcApp.Companion.isNonApplovinMediation(this)) {
            bannerController?.lifecycle()?.onVisibilityChanged(ready, shouldShowPremium, fabIsVisible)
        } else {
            bannerController?.hostView()?.onVisibilityChanged(ready, shouldShowPremium, fabIsVisible, listener)
        }
    }

    private fun showCurrentFlags() {
        val session = UserSession.getInstance()
        // Only an unknown flow type is recorded; a known one leaves the user property untouched.
        if (session != null && !session.isFlowTypeKnown()) {
            AppServices.getInstance().eventLog.setUserProperty("flowType", "unknown")
        }
    }

    private fun initNetworkReceiver() {
        // In-process broadcast registration, undone in onDestroy.
        localBroadcasts = LocalBroadcastManager.getInstance(this)
        val filter = IntentFilter()
        filter.addAction("fcm.remote.ad.adapter.changed")
        localBroadcasts?.registerReceiver(networkChangeReceiver, filter)
    }

    private fun updateBottomNav() {
        // Icon 0 means the config supplied no icon, so a fixed drawable resource is used.
        if (createFlowHost().iconRes == 0) {
            splashBinding.toolbarIcon.setImageResource(2131231069)
        } else {
            splashBinding.toolbarIcon.setImageDrawable(
                ContextCompat.getDrawable(this, createFlowHost().iconRes)
            )
        }
        updatePremiumView()
    }

    private fun initRemoteConfig() {
        // The loader is built on the IO dispatcher; success sets remoteConfigLoaded and runs the
        // ad adapter check, failure clears the flag.
        lifecycleScope.launch(Dispatchers.IO) {
            remoteConfigLoader = RemoteConfigLoader(this@SvcMainActivity)
            remoteConfigLoader?.setOnLoaded {
                remoteConfigLoaded = true
                AdAdapterCheckAction(this@SvcMainActivity).invoke()
            }
            remoteConfigLoader?.setOnFailed(ActionCallback { remoteConfigLoaded = false })
        }
    }

    private fun loadNotificationPermission() {
        AppServices.getInstance().eventLog.logEvent("show_splash_inter_oncreate")
        Analytics.send("show_splash_oncreate", navBack)
        // "-" marks the create path; onResume later writes "a" or "b".
        buildSessionBundle().putString("sub_scenario", "-")
        // The consent answer (form shown and dismissed, not needed, or given) leads on to the splash.
        ConsentManager(this, AppServices.getInstance().eventLog).requestConsent(
            ConsentFormListener(buildSessionBundle(), {}, { showSplashAndGo("start_flow_consent") }))
    }

    /**
     * Fresh analytics bundle with no lifecycle flags. Intent action and extras are included only
     * when an intent exists, and activity_id tells instances apart, for example hashCode 255 gives
     * "ff".
     */
    private fun buildNavBundle(): Bundle {
        return bundleOf(
            "timestamp" to System.currentTimeMillis(),
            "is_premium" to (bannerController?.isPremium() == true),
            "consent_was_given" to ConsentManager.hasConsentGiven(this),
            *(intent?.let {
                arrayOf("action" to it.action, "extras" to it.extras)
            } ?: emptyArray()),
            "step" to 0, "from_hide" to 0,
            "activity_id" to Integer.toHexString(hashCode()),
        )
    }

    private fun showSplashAndGo(source: String) {
        currentTitle = source
        val premium = bannerController?.isPremium() == true || !AdPrefs.instance.isBannerShowing(this)
        // The !! requires onFragment to have set fragmentConfig before this runs.
        markBannerVisible(true, premium, fragmentConfig!!.fabIsVisible, null)
        // A from_splash launch consumes the extra and goes to the interstitial; otherwise the
        // title is updated and the splash hidden.
        if (intent.hasExtra("from_splash")) {
            intent.removeExtra("from_splash")
            runInterAfterSplash()
        } else {
            updateTitle(source, bannerController?.isPremium() == true)
        }
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun runInterAfterSplash() {
        // Setting isResumeReady lets isRateVisible allow ads; a null delegate, already released,
        // starts nothing.
        isResumeReady = true
        Analytics.send("enter_inter_after_splash", navBack)
        val model = interModel
        splashAdsDelegate?.start(model)
    }

    fun setTitleRes(resId: Int) {
        splashBinding.title.setText(resId)
    }

    fun currentHost(): MainNavigator? = fragmentHost

    /**
     * For example, after onResume with no splash started yet, afterSplash is visible; after
     * onSplashStart only other unit keys remain visible.
     */
    override fun isRateVisible(unitKey: String) = when (unitKey) {
        "afterSplash" -> isResumeReady && !isSplashDone
        else -> isResumeReady
    }

    fun refreshUi() {
        // Navigates to the pending task only while app setup reports one.
        if (AppServices.getInstance().appSetup().isTaskPending()) {
            pendingTaskRunner().navigate(this)
        }
    }

    override fun onDone() {
        updateBottomNav()
    }

    fun currentSession() = bannerController

    /**
     * Null until the IO coroutine in initRemoteConfig has created the loader.
     */
    val svcRemoteConfigManager get() = remoteConfigLoader?.manager

    fun hideActionBar() {
        splashBinding.bottomAppBar.isVisible = false
    }

    fun resetTitle() {
        (fragmentHost?.currentFragment as? BaseFragment)?.let { splashBinding.title.setText(it.titleRes) }
    }

    /** A feature's last screen: a good moment for a pending prompt. */
    fun onFinishScreenShown() {
        AppServices.getInstance().featureManagers.rateRequest.dispatch()
        refreshUi()
    }

    fun sessionRef() =
        bannerController?.getBilling()

    fun isLongAgo(height: Long): Boolean {
        // Example: a pause six minutes ago gives 6 > 5, true; 5 minutes 59 seconds truncates to 5,
        // false; a zero time is always false.
        return height != 0L &&
                TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - height) > 5L
    }

    override fun onBackPressed() {
        // Action step screens always use handleBackDispatch. Other fragments get first refusal;
        // then below the root push sessions get the back dialog and others the system back, while
        // at the root or with no navigator nothing happens.
        when (val fragment = fragmentHost?.currentFragment) {
            is ActionStepFragment -> handleBackDispatch()
            else -> {
                if (fragment is BackPressHandler && fragment.onBackPressed()) {
                    return
                }
                if (fragmentHost?.isAtRoot == false) {
                    if (UserSession.getInstance()?.isPush() == true) {
                        showBackDialog()
                    } else {
                        super.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The timer exists before refreshPremium reads it further down.
        offerTimer = OfferTimer(this)
        setTheme(R.style.svcMainAppTheme)
        prefs = getSharedPreferences("MyLanguage", MODE_PRIVATE)
        // First-run defaults apply once; the flag is kept in the "MyLanguage" preferences file.
        if (prefs?.getBoolean("has_visited", false) == false) {
            AppServices.getInstance().appSetup().applyDefaults()
            prefs?.edit()?.putBoolean("has_visited", true)?.apply()
        }

        svcBinding = MainActivityBinding.inflate(layoutInflater)
        setContentView(splashBinding.root)
        splashBinding.splashGroup.isVisible = false

        // Mediation type picks both the session variant and the splash delegate paired with it.
        if (SvcApp.Companion.isNonApplovinMediation(this)) {
            bannerController = PurchaseSession(this, this, true)
            splashAdsDelegate = SvcSplashAdmobAdsDelegate(
                this, this,
                splashCallback
            )
        } else {
            bannerController = PurchaseSession(this, this)
            splashAdsDelegate = SvcSplashApplovinAdsDelegate(
                this, this,
                splashCallback
            )
        }
        // The factory needs the session just created, hence the !!.
        val holder = InterSharedModelFactory(bannerController!!)
        interModelFactory = holder
        interModel = ViewModelProvider(
            this,
            holder
        )[InterSharedModel::class.java]

        // navBack is still null here, so this builds the first bundle, which records is_premium
        // from the session created above.
        ensureNavBundle(true)?.putBoolean("on_create", true)
        Analytics.send("main_activity_on_create", navBack)
        splashBinding.bottomAppBar.setTitle(R.string.main_banner_title)
        setSupportActionBar(splashBinding.bottomAppBar)

        endAdSession()

        Timber.tag("wad").d(AdPrefs.instance.isBannerShowing(this).toString())
        // The banner is hidden for premium sessions or when prefs say it is not showing.
        if (bannerController?.isPremium() == true || !AdPrefs.instance.isBannerShowing(this)) {
            splashBinding.bannerContainer.isVisible = false
        } else {
            splashBinding.bannerContainer.isVisible = true
        }
        refreshPremium()
        // The container is emptied before the host view attaches, and isAdVisible then switches
        // markBannerVisible to the host view.
        splashBinding.bannerContainer.removeAllViews()

        isAdVisible = true
        bannerController?.hostView()?.attachTo(splashBinding.bannerContainer)

        AppServices.getInstance().appSetup().startServices()
        // Hidden before the host reports its first screen, whose config then shows it.
        splashBinding.premiumGroup.isVisible = false
        if (fragmentHost == null) {
            initFragmentHost()
        }
        splashBinding.toolbarIcon.setOnClickListener { onBannerClick() }
        splashBinding.premiumGroup.setOnClickListener { onOfferClick() }

        // Intent handling follows navigator creation, since startFromAction and the recovery check
        // read the navigator.
        handleIntentExtras(intent)
        showCurrentFlags()
        loadNotificationPermission()
        initRemoteConfig()
        Timber.tag("svc_animation")
            .d("mediation " + ConfigPreferences(this).isPush)
        initNetworkReceiver()
    }

    override fun onDestroy() {
        // Ad teardown runs only while a session exists, and nulling it keeps a second pass from
        // repeating it.
        super.onDestroy()
        Analytics.send("main_activity_on_destroy", navBack)
        if (bannerController != null) {
            splashAdsDelegate?.clear()
            splashAdsDelegate = null
            interModel.destroy()
            bannerController?.lifecycle()?.onDestroy()
            bannerController?.releaseAll()
            bannerController = null
        }
        animatorRef?.removeAllListeners()
        animatorRef?.cancel()
        animatorRef = null
        offerTimer?.stop()
        offerTimer = null
        // on_destroy makes the next forced ensureNavBundle rebuild the bundle.
        buildSessionBundle().putBoolean(
            "on_destroy", true
        )

        splashJob?.cancel()
        splashJob = null
        backDialog = null

        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        localBroadcasts?.unregisterReceiver(networkChangeReceiver)
        // After a broadcast-triggered finish, the data activity is started and then this process
        // is killed.
        if (pendingRestart) {
            pendingRestart = false
            startActivity(Intent(this, SvcGetDataActivity::class.java))
            Process.killProcess(Process.myPid())
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as in onResume and handleIntentExtras, see
        // the new intent.
        setIntent(intent)
        ensureNavBundle(true)!!.putBoolean("on_newintent", true)
        Analytics.send("main_activity_on_new_intent", navBack)
        // Throws if the intent is null.
        handleIntentExtras(intent!!)
    }

    override fun onPause() {
        // Clearing the flag stops isRateVisible from allowing ads, and the recorded time feeds the
        // five-minute check in onResume.
        isResumeReady = false
        lastPauseTime = System.currentTimeMillis()
        startPauseJob()
        if (bannerController?.lifecycle() != null) {
            bannerController?.lifecycle()?.onPause()
        }
        Analytics.send("main_activity_on_pause", navBack)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        CleanerLog.INSTANCE.log("MainActivity.onResume()")
        // The fullscreen activity replaces this one, but the rest of onResume still runs.
        if (PushExtras.isFullscreen(this)) {
            startActivity(
                Intent(this, SvcFullscreenActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
            )
            finish()
        }
        isResumeReady = true
        // Clears every notification of the app once it is in front.
        ContextProvider.INSTANCE.get()?.let { NotificationManagerCompat.from(it).cancelAll() }
        handleAppBanned()
        checkBucket()
        // After the splash has started, the delegate is released and later resumes skip splash
        // callbacks.
        if (isSplashDone) {
            splashAdsDelegate?.clear()
            splashAdsDelegate?.release()
            splashAdsDelegate = null
        }
        Timber.tag("pauseJob").d("cancel")
        // Returning within five minutes cancels the pause job before it can close the task.
        startJob?.cancel()
        startJob = null

        ensureNavBundle(true)!!.apply {
            // After onNewIntent the new action and extras are copied in; a bundle rebuilt after a
            // stop has no on_newintent flag.
            if (this.getBoolean("on_newintent") && intent != null) {
                buildSessionBundle().putString("action", intent.action)
                buildSessionBundle().putBundle(
                    "extras", intent.extras
                )
            }
        }
        buildSessionBundle().putBoolean(
            "on_resume", true
        )
        Analytics.send("main_activity_on_resume", navBack)
        if (bannerController!!.lifecycle() != null) {
            bannerController!!.lifecycle()?.onResume()
        }
        AppServices.getInstance().featureManagers.rateRequest.dispatch()
        refreshUi()

        // A pause over five minutes shows the splash again with sub_scenario "a"; otherwise "b" is
        // written only when no scenario was recorded, so "-" or "a" stays.
        if (isLongAgo(lastPauseTime)) {
            AppServices.getInstance().eventLog.logEvent("show_splash_inter_onresume")
            buildSessionBundle().putString("sub_scenario", "a")
            Analytics.send("show_splash_onresume", navBack)
            showSplashView()
            showSplashAndGo("onresume")
        } else {
            if (buildSessionBundle().getString("sub_scenario") == null) {
                buildSessionBundle().putString("sub_scenario", "b")
            }
            Analytics.send("dont_show_splash_onresume", navBack)
        }
    }

    override fun onStart() {
        // The marker goes into the rebuilt bundle when the previous one carries on_stop or
        // on_destroy.
        ensureNavBundle(true)!!.putBoolean(
            "on_start", true
        )
        super.onStart()
        // Success marks the postback sent, so later starts skip it; failure leaves it pending, so
        // the next onStart sends again.
        if (AppServices.getInstance().postbackState().isPending())
            AppServices.getInstance().postbackSender().send(
                AppServices.getInstance().postbackConfig().url(),
                AppServices.getInstance().postbackConfig().key(),
                "event1",
                {
                    AppServices.getInstance().eventLog.logEvent("postback_succeeded")
                    AppServices.getInstance().postbackState().markSent()
                },
                { AppServices.getInstance().eventLog.logEvent("postback_failed") }
            )
    }

    override fun onStop() {
        // on_stop makes the next forced ensureNavBundle, in onStart, start a new bundle.
        buildSessionBundle().putBoolean(
            "on_stop", true
        )
        Analytics.send("main_activity_on_stop", navBack)
        super.onStop()
    }

    override fun onStateChanged() {
        // After the splash delegate is released, billing changes no longer update the banner.
        splashAdsDelegate?.let { mediator ->
            markBannerVisible(
                mediator.isReady(),
                bannerController?.isPremium() == true,
                fragmentConfig?.fabIsVisible == true,
                null
            )
        }
    }

    override fun onFragment(fragment: Fragment) {
        // Throws if the fragment is not a BaseFragment.
        val topFragment = fragment as BaseFragment
        // Each new top screen sets the title and config, updates the banner, logs with source
        // "ontopfragmentchange" and premium false, hides the splash, and refreshes the toolbar
        // icon and visibility.
        splashBinding.title.setText(topFragment.titleRes)
        fragmentConfig = topFragment.navigationConfig
        val show = bannerController?.isPremium() == true || !AdPrefs.instance.isBannerShowing(this)
        markBannerVisible(true, show, fragmentConfig?.fabIsVisible == true, null)
        logPurchase("ontopfragmentchange", false)
        updateBottomNav()
        updateToolbarVisibility()
    }

    companion object
}
