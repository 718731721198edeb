/*
 * Manages one app-open ad from loading to display. startLoading moves the state from Idle to
 * Loading, registers the caller's callback with the pending-actions holder and starts a load. The
 * load callback either stores the ad as Ready with its load time or retries up to MAX_RETRIES
 * times. show displays a Ready ad unless it is too old, and clear returns to Idle so that late
 * load results are ignored. Load and display events are sent to analytics under fixed event names.
 */
package ads.appopen

import android.app.Activity
import android.content.Context

import androidx.activity.ComponentActivity

import adanalytics.AdAnalytics
import adanalytics.AdAnalytics.AdFormat

import analytics.Analytics

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lanbelix.sdk.ads.AdLoadingException
import com.lanbelix.sdk.ads.AdShowingException
import com.lanbelix.sdk.ads.PendingActionsHolder
import com.yandex.metrica.AdType

import timber.log.Timber

import network.isConnected

/**
 * This class has several methods: [startLoading], [show], [clear].
 * Use [startLoading] to call loading of App Open Ad
 * and use [show] to show ready ad.
 * Use [clear] as at the end of the session to free the resources
 */
internal class AppOpenComponent(
    private val unitId: String,
    private val analytics: Analytics,
    private val admobValueCollector: AdMobValueCollector,
    private val adAnalytics: AdAnalytics,
) {
    companion object {
        /**
         * Four hours, which is 14,400,000 ms. A Ready ad older than this is dropped by show
         * instead of being displayed.
         */
        private const val TIMEOUT_THRESHOLD_MILLIS = 4 * 60 * 60 * 1000L
        /**
         * Counts retries after the first request, so at most four load requests are made per
         * startLoading.
         */
        private const val MAX_RETRIES = 3
    }

    /**
     * Holds the single callback set in startLoading. Load results reach it through whenResumed,
     * and display events reach it through ifValueAvailable.
     */
    private val pendingActions = PendingActionsHolder<Callback>()
    /**
     * Idle is reached at construction, by clear, by the expiry drop in show, or by a final load
     * failure. startLoading only proceeds from Idle.
     */
    private var state: State = State.Idle

    init {
        Timber.tag("AppOpen").d("Unit: $unitId")
    }

    fun startLoading(activity: ComponentActivity, callback: Callback) {
        // Repeated calls while Loading, Retrying or Ready are ignored, so only one load chain runs
        // at a time.
        if (state != State.Idle) return
        changeState(State.Loading)
        trackAction(DisplayState.Loading)

        // The callback is registered before onStart and the load, so every later load result has a
        // receiver.
        pendingActions.attach(activity)
        pendingActions.setValue(callback)
        callback.onStart()

        loadAd(activity)
    }

    fun clear() {
        Timber.tag("AppOpen").d("Subscription is cleared")
        // Switching to Idle makes any load callback still in flight return early.
        changeState(State.Idle)
        pendingActions.reset()
    }

    fun show(activity: Activity) {
        val s = state
        // Does nothing while the ad is still loading or retrying, or when there is none.
        if (s !is State.Ready) return
        // An ad older than TIMEOUT_THRESHOLD_MILLIS is not shown; it is dropped, so startLoading
        // can load a fresh one.
        if (isAdExpired(s.timeWhenLoad)) {
            // An expired ad is discarded without notifying the callback.
            changeState(State.Idle)
            return
        }
        showAd(s.appOpen, activity)
    }

    private fun changeState(newState: State) {
        Timber.tag("AppOpen").d("Change state from $state to $newState")
        state = newState
    }

    private fun showAd(ad: AppOpenAd, activity: Activity) {
        // Installed before ad.show so that every full-screen event of this ad is tracked and
        // forwarded.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                adAnalytics.trackClick(AdFormat.APP_OPEN, unitId, "")
            }

            override fun onAdDismissedFullScreenContent() {
                trackAction(DisplayState.Closed)
                pendingActions.ifValueAvailable { callback ->
                    callback.onClosed()
                }
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                val e = AdShowingException(error)
                trackAction(DisplayState.DisplayingFailed(e))
                pendingActions.ifValueAvailable { callback ->
                    callback.onShowError(e)
                }
            }

            override fun onAdImpression() {
                adAnalytics.trackImpression(AdFormat.APP_OPEN, unitId, "")
            }

            override fun onAdShowedFullScreenContent() {
                trackAction(DisplayState.Shown)
                pendingActions.ifValueAvailable { callback ->
                    callback.onShown()
                }
            }
        }

        ad.show(activity)
    }

    /**
     * Attach listener for collecting income from the ad
     * For more info seee [AdMobValueCollector]
     */
    private fun attachPaidEventListener(ad: AppOpenAd) {
        ad.setOnPaidEventListener {
            admobValueCollector.collect(
                unitId = unitId,
                adPlacement = "",
                adType = AdType.OTHER,
                value = it,
                responseInfo = ad.responseInfo
            )
        }
    }

    /**
     * The check for limitation of actuality of ads
     * If ad is expired dont show it
     */
    private fun isAdExpired(loadedAt: Long): Boolean {
        // Example: loaded at 1,000,000 ms and checked at 15,400,001 ms gives a duration of
        // 14,400,001 ms, which is over the threshold, so the ad is expired. A duration exactly
        // equal to the threshold still counts as fresh.
        val duration = System.currentTimeMillis() - loadedAt
        Timber.tag("AppOpen").d("Time past since loading $duration ms")
        return duration > TIMEOUT_THRESHOLD_MILLIS
    }

    private fun isNoFillError(e: LoadAdError): Boolean {
        return e.code == AdRequest.ERROR_CODE_NO_FILL
    }

    private fun trackAction(action: DisplayState) {
        Timber.tag("AppOpen").d("Action happens $action")
        val eventName = when (action) {
            is DisplayState.Closed -> "ad_appopen_closed"
            is DisplayState.DisplayingFailed -> "ad_appopen_show_error"
            is DisplayState.Loaded -> "ad_appopen_loaded"
            is DisplayState.Loading -> "ad_appopen_load"
            is DisplayState.LoadingFailed -> "ad_appopen_error"
            is DisplayState.Shown -> "ad_appopen_shown"
            is DisplayState.LoadingAttemptFailed -> "ad_appopen_retry"
        }
        // Only the Failed subclasses add a "message" parameter. A null message is sent as an empty
        // string.
        val errorParams = if (action is DisplayState.Failed) {
            mapOf("message" to (action.throwable.message ?: ""))
        } else {
            emptyMap()
        }
        val params = errorParams + mapOf(
            "adUnitId" to unitId,
            "ad_adapter" to "admob"
        )
        analytics.logEvent(eventName, params)
    }

    private fun loadAd(context: Context) {
        val requestBuilder = AdRequestFactory.buildAdRequest(context)
        AppOpenAd.load(
            context,
            unitId,
            requestBuilder.build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // clear was called while the request was in flight, so the result is
                    // discarded.
                    if (state is State.Idle) return
                    Timber.tag("acc_animation").d("admob error $error")

                    // State is read inside the deferred block, so the retry count reflects the
                    // state at the moment the block runs.
                    pendingActions.whenResumed { callback ->
                        val s = state
                        // The first failure comes from Loading and counts as attempt 0. Example:
                        // failures go from 0 to 1, 2 and 3, which all retry; the next failure
                        // gives 4, which is over MAX_RETRIES, so loading ends.
                        val attempt = if (s is State.Retrying) s.attempt else 0
                        val newAttempt = attempt + 1
                        // Retry only while online, not on "no fill", and at most MAX_RETRIES times
                        if (
                            !context.isConnected ||
                            isNoFillError(error) ||
                            newAttempt > MAX_RETRIES
                        ) {
                            // Being offline or getting "no fill" ends loading immediately, with no
                            // retry.
                            val e = AdLoadingException(error)
                            trackAction(DisplayState.LoadingFailed(e))
                            changeState(State.Idle)
                            callback.onLoadError(e)
                        } else {
                            val e = AdLoadingException(error)
                            trackAction(DisplayState.LoadingAttemptFailed(newAttempt, e))
                            changeState(State.Retrying(newAttempt))
                            callback.onRetry(newAttempt, e)
                            // Starts a new request right away, with no delay. The next result
                            // lands in this same handler with the Retrying state.
                            loadAd(context)
                        }
                    }
                }

                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    if (state is State.Idle) return
                    // The load timestamp is what isAdExpired later measures against.
                    changeState(State.Ready(appOpenAd, System.currentTimeMillis()))
                    trackAction(DisplayState.Loaded)
                    // Attached at load time, so any paid event of this ad is passed to the value
                    // collector.
                    attachPaidEventListener(appOpenAd)

                    pendingActions.whenResumed { callback ->
                        callback.onLoaded()
                    }
                }
            }
        )
    }

    /**
     * Lifecycle of the single ad slot. Only Ready carries an ad, together with its load time in
     * milliseconds.
     */
    sealed class State {
        object Idle : State()
        object Loading : State()
        data class Retrying(val attempt: Int) : State()
        data class Ready(val appOpen: AppOpenAd, val timeWhenLoad: Long) : State()
    }

    /**
     * Analytics events. Each subclass maps to exactly one event name in trackAction, and the
     * Failed subclasses also carry the error message.
     */
    sealed class DisplayState {
        object Loading : DisplayState()
        data class LoadingFailed(override val throwable: Throwable) : Failed()
        object Loaded : DisplayState()
        object Shown : DisplayState()
        data class DisplayingFailed(override val throwable: Throwable) : Failed()
        data class LoadingAttemptFailed(val attempt: Int, override val throwable: Throwable) : Failed()
        object Closed : DisplayState()
        sealed class Failed : DisplayState() {
            abstract val throwable: Throwable
        }
    }

    /**
     * Load results are delivered through whenResumed; show results are delivered through
     * ifValueAvailable.
     */
    interface Callback {
        fun onLoaded()
        fun onLoadError(throwable: Throwable)
        fun onRetry(attempt: Int, throwable: Throwable)
        fun onStart()
        fun onClosed()
        fun onShowError(throwable: Throwable)
        fun onShown()
    }

    /**
     * Gives no-op defaults for onRetry, onStart and onShown only. Subclasses must still implement
     * onLoaded, onLoadError, onClosed and onShowError.
     */
    abstract class EmptyCallback : Callback {
        override fun onRetry(attempt: Int, throwable: Throwable) = Unit
        override fun onStart() = Unit
        override fun onShown() = Unit
    }
}
