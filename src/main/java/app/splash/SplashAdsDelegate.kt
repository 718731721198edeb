package app.splash

import app.inter.InterSharedModel

/**
 * A splash ads delegate (AdMob or AppLovin) as the host screen drives it.
 */
interface SplashAdsDelegate {
    fun isReady(): Boolean
    fun clear()
    fun release()
    fun start(interSharedModel: InterSharedModel)
}
