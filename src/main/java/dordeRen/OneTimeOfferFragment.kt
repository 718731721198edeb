/*
 * Shows a one-time purchase offer whose prices and exit are driven by the billing manager taken
 * from the host activity. The fragment subscribes to price and state callbacks in onStart and
 * unsubscribes in onStop, so updates only reach the view while it is started. Buying starts the
 * purchase flow for "one_time_offer". The close button, a back press and any billing state change
 * all navigate back.
 */
package dordeRen

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import billing.BillingManager
import app.dialog.BackPressHandler
import app.dialog.OfferTimer
import app.ui.binding.OfferBinding
import java.util.HashMap
import app.navigation.BaseFragment
import app.navigation.NavigationConfig
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_activities.SvcMainActivity

class OneTimeOfferFragment : BaseFragment(), BackPressHandler, BillingManager.StateListener, BillingManager.PriceListener {

    private var _binding: OfferBinding? = null
    private var billingManager: BillingManager? = null

    override fun getNavigationConfig(): NavigationConfig = NavigationConfig(false, false, false)

    /**
     * Returning true marks the back press as consumed, after asking the current host to go back
     * itself.
     */
    override fun onBackPressed(): Boolean {
        mainActivity?.currentHost()?.goBack()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OfferBinding.inflate(inflater, container, false)
        // Assumes the hosting activity is SvcMainActivity; the cast throws otherwise.
        billingManager = (requireActivity() as SvcMainActivity).sessionRef()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        billingManager?.setPriceListener(this)
        billingManager?.addStateListener(this)
    }

    override fun onStop() {
        super.onStop()
        billingManager?.setPriceListener(null)
        billingManager?.removeStateListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // OR-ing keeps the existing paint flags and only adds strike-through, so the yearly price
        // shows as the crossed-out reference price.
        binding.yearlyPrice.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        binding.buyButton.setOnClickListener(this::onBuyClick)
        binding.closeButton.setOnClickListener(this::onCloseClick)
        // Throws if mainActivity is null at this point.
        OfferTimer(mainActivity!!).start(binding.offerTimerText, null)
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        mainActivity?.currentHost()?.goBack()
    }

    private fun onBuyClick(@Suppress("UNUSED_PARAMETER") view: View) {
        billingManager?.launchPurchaseFlow("one_time_offer")
    }

    /**
     * Any billing state change, not only a completed purchase, closes the offer.
     */
    override fun onStateChanged() {
        mainActivity?.currentHost()?.goBack()
    }

    /**
     * If a key is missing, its text view keeps whatever text it already had.
     */
    override fun onPricesLoaded(purchasesMap: HashMap<String, String>) {
        if (purchasesMap.containsKey("yearly")) {
            binding.yearlyPrice.text = getString(R.string.price_yearly_template, purchasesMap["yearly"])
        }
        if (purchasesMap.containsKey("one_time_offer")) {
            binding.oneTimeOfferPrice.text = purchasesMap["one_time_offer"]
        }
    }

    // Binding is initialized in onCreateView
    private val binding get() = _binding!!
}
