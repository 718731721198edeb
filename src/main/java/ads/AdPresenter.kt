package ads

import app.inter.InterSharedModel

/**
 * A feature screen's progress run with its interstitial (AdMob or AppLovin).
 */
interface AdPresenter {
    fun startProgress(model: InterSharedModel)
    fun resume()
    fun pause()
    fun clear()
    fun isFinished(): Boolean
}
