/*
 * Runs a nine-second linear progress animation from 0 to 100 and reports each integer step to a
 * ProgressCallback. When the animation ends, it either shows an interstitial ad or completes at
 * once. The delegate observes the owner's lifecycle from construction, so onStart resumes the
 * animation and onStop pauses it. startProgress must be called to configure and start the
 * animator, and after clear() every animator call does nothing. The inner listener sets adClosed
 * and completed, which let resume() finish the flow when the user comes back.
 */
package terra.svcapp.magic.svc_utils.action_ads

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ads.AdPresenter
import ads.ProgressCallback
import app.inter.InterSharedModel
import app.dialog.AdPrefs
import app.core.AppServices
import ads.appopen.AdEventListener
import timber.log.Timber
import terra.svcapp.magic.svc_activities.SvcMainActivity

class SvcActionApplovinAdsDelegate(
    val activity: SvcMainActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val placementId: String,
    private val callback: ProgressCallback,
    private val autoShow: Boolean,

) : DefaultLifecycleObserver, AdPresenter {

    /**
     * Set true by onAdClosed or a load failure, and reset to false just before each show attempt.
     */
    private var adClosed = false
    /**
     * Set wherever the listener or resume() report completion, so resume() does not report it a
     * second time. The animation-end paths call onComplete without setting it.
     */
    private var completed = false
    private var interModel: InterSharedModel? = null
    /**
     * Last truncated animation value, from 0 to 100.
     */
    private var progress = 0
    private val interstitialListener = InterstitialListener()



    init {
        // The observer is added here and never removed by this class.
        lifecycleOwner.lifecycle.addObserver(this)

    }
    private inner class InterstitialListener : AdEventListener.InterstitialListener {
        override fun onLoadStarted() {

        }

        override fun onAdReadyToShow() {

        }

        override fun onLoadFailed(errorCode: Int, errorMessage: String) {
            Timber.tag("animation").d("inter is failed")
            val bundle = Bundle().apply {
                putString("error", errorMessage)
            }
            AppServices.getInstance().eventLog.logEvent("ad_load_error", bundle)

            // Marked closed and completed, so a later resume() does not finish the flow again.
            adClosed = true
            completed = true
            callback.onComplete()

        }

        override fun onAdClosed() {

            adClosed = true
        }

        override fun onAdShowed() {
            Timber.tag("animation").d("inter is showed")
            completed = true
            callback.onComplete()
        }

    }
    /**
     * Created eagerly but bare: duration, interpolator and listeners are added only in
     * startProgress, and clear() sets it to null.
     */
    private var animator: ValueAnimator? = ValueAnimator.ofFloat(0f, 100f)

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Skips resuming when the callback asks to stop.
        if (callback.shouldStop().not()){
            resume()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        pause()
    }



    override fun resume() {
        animator?.resume()
        if (adClosed && !completed){
            // Completes on return only if the ad was closed without being shown and the progress
            // animation had already reached its end value; after clear() there is no animation.
            if (animator?.animatedValue == 100f){
                completed = true
                callback.onComplete()
            }
        }

    }

    override fun clear() {
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        // Listeners are removed before cancel, because cancel would otherwise fire onAnimationEnd
        // and show the ad or complete the flow.
        animator?.cancel()
        animator = null


    }

    override fun pause() {
        animator?.pause()
    }

    override fun isFinished(): Boolean {
        // For example, an animated value of 99.6 truncates to 99 and counts as finished.
        return progress >= 99
    }

    override fun startProgress(interSharedModel: InterSharedModel) {
        interModel = interSharedModel
        // 9000 ms spread over 0 to 100 gives about one progress unit every 90 ms.
        animator?.duration = 9000L
        animator?.interpolator = LinearInterpolator()

        animator?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                Timber.tag("animation").d("start animation")
            }

            // When the progress animation ends, show the interstitial if allowed, else finish right away
            override fun onAnimationEnd(animation: Animator) {
                if (autoShow) {
                    // A false result skips the ad and completes the flow immediately.
                    if (AdPrefs.instance.markInterShowing(activity)) {
                        // The show waits until this LiveData holds a value while the owner is
                        // active. A null value shows nothing.
                        interSharedModel.applovinLiveData().observe(lifecycleOwner) { interstitial ->
                            adClosed = false
                            interstitial?.showWithPlacement(true, interstitialListener, placementId)
                        }
                    } else {
                        callback.onComplete()
                    }
                } else {

                    callback.onComplete()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator?.addUpdateListener {
            onAnimationUpdate(it)
        }
        animator?.start()
    }
    private fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Converting the Float to Int truncates it, so 42.9 reports 42.
        progress = (valueAnimator.animatedValue as Float).toInt()
        callback.onProgress(progress)
    }
    companion object {


    }
}
