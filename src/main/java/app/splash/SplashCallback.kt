package app.splash

import android.os.Bundle

/**
 * What a splash ads delegate tells the host screen, and asks of it.
 */
interface SplashCallback {
    fun isRateReady(): Boolean
    fun onProgress(progress: Int)
    fun onSplashFinished(source: String, sessionBundle: Bundle)
    fun titleText(): String
    fun onSplashReady(source: String, sessionBundle: Bundle)
    fun sessionState(): Bundle
    fun onSplashStart(source: String, sessionBundle: Bundle)
}
