package app.inter

import ads.appopen.AdEventListener
import ads.appopen.InterstitialController
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The activity's interstitials, shared by its screens: the AdMob controller and the AppLovin ad.
 */
class InterSharedModel(
    private val admob: InterstitialController,
    private val splashApplovin: AdEventListener,
    private val applovin: AdEventListener,
) : ViewModel() {

    private val admobData = MutableLiveData<InterstitialController?>(admob)
    private val splashData = MutableLiveData<AdEventListener?>(splashApplovin)
    private val applovinData = MutableLiveData<AdEventListener?>(applovin)

    fun admobLiveData(): LiveData<InterstitialController?> = admobData

    /** The AppLovin interstitial shown after the splash. */
    fun liveData(): LiveData<AdEventListener?> = splashData

    /** The AppLovin interstitial of the feature screens. */
    fun applovinLiveData(): LiveData<AdEventListener?> = applovinData

    /** After an AdMob interstitial was shown: the next one starts loading. */
    fun showAd(activity: Activity) {
        (activity as? ComponentActivity)?.let { admob.load(it, InterstitialController.EmptyLoadListener()) }
    }

    /** The splash is done with the AppLovin ad: its listener goes. */
    fun dispose() {
        splashApplovin.removeListener()
    }

    fun destroy() {
        admob.destroy()
        splashApplovin.removeListener()
        applovin.removeListener()
        admobData.value = null
        splashData.value = null
        applovinData.value = null
    }
}
