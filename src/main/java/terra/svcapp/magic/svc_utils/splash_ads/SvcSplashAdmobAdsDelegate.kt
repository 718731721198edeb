/*
 * Drives the splash progress bar and the AdMob interstitial shown from it. start() runs a 25 s
 * linear animator from 0 to 100. When that animator starts, the splash is reported ready. If
 * markInterShowing and isRateReady both hold, the model's AdMob controller is loaded; otherwise a
 * 50 ms speed animation fills the bar and finishes. A load error does the same, while a successful
 * load fills the bar and leaves the end to the show listener. finish() reports onSplashStart once,
 * guarded by isFinished, and the lifecycle callbacks pause and resume both animators.
 */
package terra.svcapp.magic.svc_utils.splash_ads

import ads.appopen.InterstitialController
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.AppServices
import app.dialog.AdPrefs
import app.inter.InterSharedModel
import app.splash.SplashAdsDelegate
import app.splash.SplashCallback
import terra.svcapp.magic.svc_activities.SvcMainActivity
import timber.log.Timber

/**
 * The splash progress with an AdMob interstitial: a 25 s run that the loaded ad cuts short; the
 * splash ends when the ad closes, or at once when there is none.
 */
internal class SvcSplashAdmobAdsDelegate(
    private val activity: SvcMainActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: SplashCallback
) : DefaultLifecycleObserver, SplashAdsDelegate {

    private var isFinished = false
    private var interModel: InterSharedModel? = null
    private var progress = 0
    /**
     * Built at construction so start() can configure it. It is set to null once a speed animation
     * replaces it or clear() runs.
     */
    private var progressAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 100f)
    private var speedAnimator: ValueAnimator? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun isReady() = true

    /**
     * Listeners are removed before cancel because cancel fires onAnimationEnd, and with the field
     * still set that would call finish().
     */
    override fun clear() {
        progressAnimator?.run {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        progressAnimator = null
        speedAnimator?.run {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        speedAnimator = null
    }

    override fun release() {
        interModel = null
    }

    override fun start(interSharedModel: InterSharedModel) {
        interModel = interSharedModel
        progressAnimator?.duration = 25_000
        progressAnimator?.interpolator = LinearInterpolator()
        progressAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                callback.onSplashReady(callback.titleText(), callback.sessionState())
                // && short-circuits, so isRateReady is asked only when markInterShowing returns
                // true.
                if (AdPrefs.instance.markInterShowing(activity) && callback.isRateReady()) {
                    // Tied to lifecycleOwner. Each new controller value starts a load with the
                    // same listener; a null value is skipped.
                    interSharedModel.admobLiveData().observe(lifecycleOwner) {
                        it?.load(activity, loadListener)
                    }
                } else {
                    startSpeedAnimation(true)
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // After the full 25 s with no ad taking over, the splash finishes.
                progressAnimator?.let { finish() }
            }
        })
        progressAnimator?.addUpdateListener { onProgressUpdate(it) }
        progressAnimator?.start()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Once finished, the animators are not resumed.
        if (isFinished) return
        progressAnimator?.resume()
        speedAnimator?.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Pausing keeps the 25 s from running out while the screen is in the background.
        progressAnimator?.pause()
        speedAnimator?.pause()
    }

    private fun onProgressUpdate(animation: ValueAnimator) {
        // The float from 0 to 100 is truncated, so 42.9 reports 42.
        progress = (animation.animatedValue as Float).toInt()
        callback.onProgress(progress)
    }

    private fun finish() {
        // Several paths reach here: the natural end, the speed end, and the show completing or
        // failing. Only the first is reported.
        if (isFinished) return
        isFinished = true
        callback.onSplashStart(callback.titleText(), callback.sessionState())
    }

    /**
     * Fills the bar from where it is in 50 ms; with finishOnEnd false the ad's close ends the
     * splash instead.
     */
    private fun startSpeedAnimation(finishOnEnd: Boolean) {
        // The 25 s animator's listeners are removed before cancel so its end callback cannot
        // finish the splash as well.
        progressAnimator?.run {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        progressAnimator = null
        // Starts from the current value, so at progress 40 the bar runs from 40 to 100 in 50 ms
        // instead of restarting.
        speedAnimator = ValueAnimator.ofFloat(progress.toFloat(), 100f).apply {
            duration = 50
            addUpdateListener { onProgressUpdate(it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (finishOnEnd) finish()
                }
            })
            start()
        }
    }

    private val showListener = object : InterstitialController.ShowListener {
        override fun onError(error: Throwable) {
            Timber.tag("inter_issue").d("splash inter show failed: $error")
            // A failed show still ends the splash.
            finish()
        }

        override fun onStart() {}

        override fun onComplete() {
            finish()
        }

        override fun onShown() {}
    }

    private val loadListener = object : InterstitialController.LoadListener {
        override fun onError(error: Throwable) {
            AppServices.getInstance().eventLog.logEvent("ad_load_error", Bundle().apply {
                putString("error", error.message)
            })
            startSpeedAnimation(true)
        }

        override fun onRetryError(retryCount: Int, error: Throwable) {}

        override fun onStart() {
            // The callback hears onSplashFinished as soon as the load starts, before any ad is
            // ready.
            callback.onSplashFinished(callback.titleText(), callback.sessionState())
        }

        override fun onComplete() {
            // With false, the bar fills but the splash waits for showListener.
            startSpeedAnimation(false)
            // The controller is read again from the model, and "splash" is passed with the
            // activity and showListener.
            interModel?.admobLiveData()?.value?.show(activity, "splash", showListener)
        }
    }
}
