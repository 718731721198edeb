/*
 * Gives the ViewModel provider an InterSharedModel built from three new interstitials of the
 * session: one AdMob, and two AppLovin tagged afterSplash and inter.
 */
package app.inter

import ads.appopen.PurchaseSession
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the activity's [InterSharedModel] from its session's interstitials.
 */
class InterSharedModelFactory(private val session: PurchaseSession) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: whatever modelClass is asked for, an InterSharedModel comes back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        InterSharedModel(
            session.createAdmobInterstitial(),
            session.createApplovinInterstitial("afterSplash"),
            session.createApplovinInterstitial("inter"),
        ) as T
}
