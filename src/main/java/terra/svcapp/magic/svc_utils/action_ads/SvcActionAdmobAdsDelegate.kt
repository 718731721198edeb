/*
 * Runs a progress bar while an interstitial loads, then shows the ad. A 25-second progress
 * animator starts first. When showing the ad is allowed, the ad loads through the AdMob LiveData;
 * otherwise control goes straight to a shorter speed animator. A load success or error cancels the
 * progress animator and starts the speed animator from the current progress. When the speed
 * animator ends, showInterstitial picks AdMob, the AppLovin fallback or neither, and the paths
 * that finish the flow call callback.onComplete, while the lifecycle observer pauses and resumes
 * both animators with the host.
 */
package terra.svcapp.magic.svc_utils.action_ads

import ads.appopen.AdEventListener
import ads.appopen.InterstitialController
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ads.AdPresenter
import ads.ProgressCallback
import app.inter.InterSharedModel
import timber.log.Timber
import app.core.AppServices
import app.dialog.AdPrefs
import com.lanbelix.sdk.ads.AdLoadingException
import terra.svcapp.magic.svc_activities.SvcMainActivity

/**
 * When showing is false, no ad is loaded or shown: the flow runs the speed animator and then
 * completes without an ad.
 */
class SvcActionAdmobAdsDelegate(
    val activity: SvcMainActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val placementId: String,
    private val callback: ProgressCallback,
    private val showing: Boolean,
) : AdPresenter, DefaultLifecycleObserver {

    /**
     * Runs from 0 to 100 over ANIMATION_DURATION while the ad loads. It is set to null once the
     * speed animator takes over or when clear runs.
     */
    private var progressAnimator: ValueAnimator? = null
    private var speedAnimator: ValueAnimator? = null
    /**
     * Set only in startProgress. The speed animator's end reads it, so no ad can be shown unless
     * startProgress ran first.
     */
    private var interSharedModel: InterSharedModel? = null
    /**
     * Last whole percent reported by either animator. The speed animator starts from this value,
     * so the bar does not jump back.
     */
    private var progress: Int = 0
    /**
     * True only after the AdMob load completes. showInterstitial reads it to prefer AdMob over
     * AppLovin.
     */
    private var adLoaded = false

    init {
        // Registering here lets onPause and onResume pause and resume the animators along with the
        // host's lifecycle.
        lifecycleOwner.lifecycle.addObserver(this)
        progressAnimator = ValueAnimator.ofFloat(0f, 100f)
    }

    override fun startProgress(model: InterSharedModel) {
        interSharedModel = model
        progressAnimator?.duration = ANIMATION_DURATION
        progressAnimator?.interpolator = LinearInterpolator()
        progressAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Timber.tag("cmu_animation").d("start animation")
                // markInterShowing is checked here and again in showInterstitial, and both checks
                // must pass before an ad shows. If this check fails, the speed animator starts at
                // once; a play time near 0 gives it about 9000 ms.
                if (showing && AdPrefs.instance.markInterShowing(activity)) {
                    // The load result arrives through interListener, and both its success and
                    // error paths start the speed animator.
                    model.admobLiveData().observe(lifecycleOwner) {
                        it?.load(activity, interListener)
                    }
                } else {
                    startSpeedAnimation()
                }
            }

            // Reached only if the load reports nothing within 25 s, because startSpeedAnimation
            // removes the listeners before cancelling. The flow then completes without showing an
            // ad.
            override fun onAnimationEnd(animation: Animator) {
                progressAnimator?.let {
                    adLoaded = false
                    callback.onComplete()
                }
            }


            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        progressAnimator?.addUpdateListener(this::onAnimationUpdate)
        progressAnimator?.start()
    }

    override fun resume() {
        if (!callback.shouldStop()) {
            progressAnimator?.resume()
            speedAnimator?.resume()
        }
    }

    override fun pause() {
        progressAnimator?.pause()
        speedAnimator?.pause()
    }

    override fun isFinished(): Boolean = progress >= 99

    private fun startSpeedAnimation() {
        // Read before the cancel, because the elapsed share of the 25 s run sets the speed
        // animator's duration.
        val duration = progressAnimator?.currentPlayTime ?: 0L
        progressAnimator?.apply {
            // Listeners are removed first so that cancel does not fire onAnimationEnd and complete
            // the flow early.
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        progressAnimator = null
        speedAnimator = ValueAnimator.ofFloat(progress.toFloat(), 100f)
        // Remaining share of the progress run scaled to 9 s, falling back to 9 s when negative
        val newDuration = ((1 - duration.toDouble() / ANIMATION_DURATION) * 9000L).toLong().let {
            if (it < 0) 9000L else it
        }
        // For example, 12500 ms of play gives (1 - 0.5) * 9000 = 4500 ms, and 25000 ms gives 0.
        speedAnimator?.duration = newDuration
        speedAnimator?.addUpdateListener(this::onProgressUpdate)
        speedAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // The ad is shown only from here. Because clear removes this listener, a cleared
            // delegate never shows an ad.
            override fun onAnimationEnd(animation: Animator) {
                Timber.tag("cmu_animation").d("animation end in speed")
                interSharedModel?.let { model ->
                    Timber.tag("cmu_animation").d("try to show")
                    showInterstitial(model)
                }


            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        speedAnimator?.start()
    }

    private val applovinCallback = object : AdEventListener.InterstitialListener {
        override fun onLoadStarted() {
            Timber.tag("cmu_animation").d("start applovin")
        }

        override fun onAdReadyToShow() {}

        // A failed AppLovin load ends the flow without an ad, just as closing a shown ad does.
        override fun onLoadFailed(errorCode: Int, message: String?) {
            Timber.tag("cmu_animation").d("failed applovin")
            callback.onComplete()
        }

        override fun onAdShowed() {
            Timber.tag("cmu_animation").d("showed applovin")
        }

        override fun onAdClosed() {
            callback.onComplete()
        }
    }

    private val interListener = object : InterstitialController.LoadListener {
        override fun onStart() {

        }

        // Logs the failure, then still hands over to the speed animator. adLoaded stays false, so
        // the show step uses AppLovin only if the code below set applovinLoaded.
        override fun onError(throwable: Throwable?) {
            Timber.tag("cmu_animation").d("inter is failed $throwable")
            val bundle = Bundle().apply {
                putString("error", throwable?.message)
            }
            AppServices.getInstance().eventLog.logEvent("ad_load_error", bundle)
            // Other throwables map to -1, which is outside 0..11, so they never enable AppLovin.
            val code = if (throwable is AdLoadingException) {
                throwable.loadError?.code
            } else -1
            // Codes 0..11 switch the fallback to AppLovin
            if (code!! in 0..11) {
                AppServices.getInstance().eventLog.logEvent("admob_no_fill_action")
                applovinLoaded = true
            }
            startSpeedAnimation()
            // Cleared after the speed animator starts. This order is harmless because the flag is
            // read only when that animator ends.
            adLoaded = false
        }

        override fun onRetryError(retryingAttempt: Int, throwable: Throwable?) {

        }

        override fun onComplete() {
            Timber.tag("cmu_animation").d("inter is load")
            // Set before the speed animator starts, so its end picks AdMob.
            adLoaded = true
            startSpeedAnimation()
        }

    }

    /**
     * Removes the listeners before cancelling, so neither animator's end callback runs. No show or
     * onComplete follows a clear.
     */
    override fun clear() {
        progressAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        progressAnimator = null

        speedAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        speedAnimator = null
    }

    /**
     * Set only by interListener.onError for codes 0..11, and never reset in this class.
     */
    private var applovinLoaded = false
    private fun showInterstitial(model: InterSharedModel) {
        Timber.tag("cmu_animation").d("is showing $showing")
        // Both the showing flag and markInterShowing are checked again at show time.
        if (showing && AdPrefs.instance.markInterShowing(activity)) {
            // AdMob is checked before AppLovin. With neither flag set, nothing is shown and the
            // flow completes without an ad.
            when {
                adLoaded -> {
                    Timber.tag("cmu_animation").d("admob if is loaded")
                    activity.let { activity ->
                        model.admobLiveData().observe(lifecycleOwner) {
                            it?.show(
                                activity,
                                placementId,
                                AdShowCallback(this, model)
                            )
                        }
                    }
                }
                applovinLoaded -> {
                    Timber.tag("cmu_animation").d("applovin try show")
                    model.applovinLiveData().observe(lifecycleOwner) {
                        Timber.tag("cmu_animation").d("applovin if is loaded")
                        it?.showWithPlacement(
                            true,
                            applovinCallback,
                            placementId
                        )
                    }

                }
                else -> callback?.onComplete()
            }
        } else {
            callback?.onComplete()
        }
    }

    /**
     * Forwards speed animator values, which start at the carried-over progress. For example, it
     * reports 50 up to 100 rather than restarting from 0.
     */
    private fun onProgressUpdate(animation: ValueAnimator) {
        progress = (animation.animatedValue as Float).toInt()
        callback?.onProgress(progress)
        callback.shouldStop()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        when {
            // A stopped flow is not restarted when the host returns to the foreground.
            callback.shouldStop() -> {

            }
            else -> {
                this.resume()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        this.pause()
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        progress = (animation.animatedValue as Float).toInt()
        callback?.onProgress(progress)
        callback.shouldStop()
    }

    /**
     * Routes the AdMob show result. Both completion and error end the flow, and only completion
     * also calls model.showAd.
     */
    private class AdShowCallback(
        private val delegate: SvcActionAdmobAdsDelegate,
        private val model: InterSharedModel
    ) : InterstitialController.ShowListener {
        override fun onComplete() {
            // The callback is notified before model.showAd runs.
            delegate.callback?.onComplete()
            model.showAd(delegate.activity)
        }

        override fun onShown() {

        }

        override fun onStart() {

        }

        override fun onError(throwable: Throwable?) {
            delegate.callback?.onComplete()
        }
    }

    companion object {
        /**
         * Full run length of the progress animator. It is also the denominator for the speed
         * animator's remaining share.
         */
        private const val ANIMATION_DURATION = 25000L
    }
}
