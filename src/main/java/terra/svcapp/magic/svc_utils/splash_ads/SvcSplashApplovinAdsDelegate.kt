/*
 * Drives a splash screen's progress bar and decides, when that bar starts, whether to show an
 * interstitial. The model passed to start and the callback connect the parts: progress goes to the
 * callback, and ad events come back through the listener. Progress runs on a 25-second linear
 * animator. If no interstitial may be shown, or one fails or becomes ready to show,
 * startSpeedAnimation replaces that animator with a 50 ms run from the current progress to 100.
 * The delegate observes the owner's lifecycle to pause and resume whichever animators exist.
 */
package terra.svcapp.magic.svc_utils.splash_ads

import app.splash.SplashAdsDelegate
import app.splash.SplashCallback
import timber.log.Timber
import ads.appopen.AdEventListener
import app.core.AppServices
import app.dialog.AdPrefs
import app.inter.InterSharedModel
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

internal class SvcSplashApplovinAdsDelegate(
    private val activity: ComponentActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: SplashCallback
) : DefaultLifecycleObserver, SplashAdsDelegate {

    private var isFinished: Boolean = false
    private var interModel: InterSharedModel? = null
    private var progress: Int = 0
    private var speedAnimator: ValueAnimator? = null
    private var progressAnimator: ValueAnimator? = null

    init {
        // Registers this delegate with the owner's lifecycle
        lifecycleOwner.lifecycle.addObserver(this)
        // Created here but configured and started only in start. Once startSpeedAnimation or clear
        // sets it to null, later safe calls on it do nothing.
        progressAnimator = ValueAnimator.ofFloat(0f, 100f)
    }

    override fun isReady() = true

    /**
     * Listeners are removed before cancel because cancelling an animator still notifies its
     * listeners' end callback. Without this, onAnimationEnd would call onSplashStart during
     * teardown.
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
        // Disposes the model received in start and drops the reference, so a second call does
        // nothing.
        interModel?.dispose()
        interModel = null
    }

    override fun start(interSharedModel: InterSharedModel) {
        this.interModel = interSharedModel

        progressAnimator?.duration = 25_000
        progressAnimator?.interpolator = LinearInterpolator()
        progressAnimator?.addListener(object : Animator.AnimatorListener {
            // Fires as soon as start() starts the animator, so onSplashReady and the interstitial
            // decision happen at time zero, not when the bar fills.
            override fun onAnimationStart(animation: Animator) {
                Timber.tag("animation").d("start animation")

                callback.onSplashReady(callback.titleText(), callback.sessionState())

                showInterstitial(interSharedModel)

                val prefs = activity.getSharedPreferences("SplashInterPrefs", Context.MODE_PRIVATE)
                // The flag is written only inside the runWhenReady block, so each start keeps
                // registering the block until it has actually run once.
                if (!prefs.getBoolean("referrer_settings_has_checked", false)) {
                    val appLovinClient = AppServices.getInstance().remoteConfig
                    appLovinClient.runWhenReady {
                        Timber.tag("animation").d("check first consent")

                        AppServices.getInstance().eventLog.logEvent("parser_callback_invoked", callback.sessionState())
                        prefs.edit().putBoolean("referrer_settings_has_checked", true).apply()
                    }
                } else {
                    Timber.tag("animation").d("check anything consent")
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                val tag = "inter_issue"
                Timber.tag(tag).d("startAnimation: onAnimationEnd")
                progressAnimator?.let { callback.onSplashStart(callback.titleText(), callback.sessionState()) }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        progressAnimator?.addUpdateListener { animation ->
            progress = (animation.animatedValue as Float).toInt()
            callback.onProgress(progress)
        }
        progressAnimator?.start()
    }

    // Lifecycle callback that resumes the animators
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumeAnimators()
    }

    // Lifecycle callback that pauses the animators
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        pauseAnimators()
    }

    private fun resumeAnimators() {
        // While isFinished is true, resuming is skipped, but pausing still applies.
        if (isFinished) return
        progressAnimator?.resume()
        speedAnimator?.resume()
    }

    fun pauseAnimators() {
        progressAnimator?.pause()
        speedAnimator?.pause()
    }

    private fun showInterstitial(model: InterSharedModel) {
        // An interstitial is observed only when markInterShowing and isRateReady both return true.
        // Every other path jumps the bar to 100 and finishes the splash.
        if (AdPrefs.instance.markInterShowing(activity)) {
            if (callback.isRateReady()) {

                // Each non-null emission of the model's live data calls showDefault with the
                // shared listener. Observation stops automatically when the lifecycle owner is
                // destroyed.
                model.liveData().observe(lifecycleOwner, Observer {
                    it?.showDefault(true, listener)
                })
            } else {
                startSpeedAnimation(true)
            }
        } else startSpeedAnimation(true)
    }

    private fun startSpeedAnimation(finishOnEnd: Boolean) {
        Timber.tag("inter_issue").d("speedAnimation")
        val time = progressAnimator?.currentPlayTime ?: 0L
        // Listeners are stripped before cancel so the slow animator's onAnimationEnd does not also
        // call onSplashStart.
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        // Starts from the last reported progress so the bar never jumps backward. For example, at
        // progress 40 it runs from 40 to 100 in 50 ms.
        speedAnimator = ValueAnimator.ofFloat(progress.toFloat(), 100f)
        val percent = time / 25_000
        speedAnimator?.duration = 50
        speedAnimator?.addUpdateListener {
            progress = (it.animatedValue as Float).toInt()
            callback.onProgress(progress)
        }
        speedAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                val tag = "animation"
                Timber.tag(tag).d("animation end in speed")
                Timber.tag("inter_issue").d("speedAnimation: onAnimationEnd")
                // When called from onAdReadyToShow, finishOnEnd is false, so the bar completes but
                // onSplashStart waits for onAdClosed.
                if (finishOnEnd) {
                    callback.onSplashStart(callback.titleText(), callback.sessionState())
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        speedAnimator?.start()
    }

    private val listener = object : AdEventListener.InterstitialListener {
        override fun onLoadStarted() {
            val tag = "inter_issue"
            Timber.tag(tag).d("onStartLoading")
            // Loading the interstitial begins by telling the callback the splash is finished,
            // before any show or failure result arrives.
            callback.onSplashFinished(callback.titleText(), callback.sessionState())
        }

        override fun onAdReadyToShow() {
            val TAG = "inter_issue"
            Timber.tag(TAG).d("onBeforeAdShowed")
            // Fills the bar without finishing, because the ad itself is about to cover the screen.
            startSpeedAnimation(false)
        }

        override fun onLoadFailed(errorCode: Int, errorMessage: String) {
            val TAG = "inter_issue"
            Timber.tag(TAG).d("inter is failed: $errorMessage")
            Timber.tag("animation").d("inter is failed")
            val bundle = Bundle()
            bundle.putString("error", errorMessage)
            // Logs the failure message under "error", then completes the bar and continues to
            // onSplashStart as if no ad had been requested.
            AppServices.getInstance().eventLog.logEvent("ad_load_error", bundle)
            startSpeedAnimation(true)
        }

        override fun onAdClosed() {
            val TAG = "inter_issue"
            Timber.tag(TAG).d("onAdClosed")
            // The only route to onSplashStart once an interstitial has been shown.
            callback.onSplashStart(callback.titleText(), callback.sessionState())
        }

        override fun onAdShowed() {
            val TAG = "inter_issue"
            Timber.tag(TAG).d("onAdShowed")

            val tag = "animation"
            Timber.tag(tag).d("onAdShowed")
        }
    }

    companion object {}
}
