/*
 * Shows a two-plan subscription screen (weekly and yearly) backed by a billing manager taken from
 * the hosting activity. onCreateView inflates the layout, fetches the manager and asks it for the
 * purchase token, and onViewCreated wires the click handlers and draws the initial plan state.
 * Between onStart and onStop the fragment listens for prices, which fill the footer and hint
 * texts, and for billing state changes, each of which navigates back. The token callback stores
 * the current SKU and redraws the plans, and the isWeekly flag decides which product id the action
 * button buys.
 */
package dordeRen

import terra.svcapp.magic.R

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import billing.BillingManager
import app.ui.binding.ChoiceItemBinding
import app.dialog.BackPressHandler
import app.navigation.BaseFragment
import app.navigation.NavigationConfig
import terra.svcapp.magic.svc_activities.SvcMainActivity

class SubscriptionFragment :
    BaseFragment(),
    BackPressHandler,
    BillingManager.PriceListener,
    BillingManager.StateListener,
    BillingManager.TokenCallback {

    private var billingManager: BillingManager? = null
    private var _binding: ChoiceItemBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding; onPricesLoaded reads it without a null
     * check, so it depends on the price listener being removed in onStop, before the view is
     * destroyed.
     */
    private val binding get() = _binding!!
    /**
     * Starts true to match radioFirst being drawn checked, and is flipped only by the innerLayout
     * and bottomLayout click handlers.
     */
    private var isWeekly = true
    /**
     * Empty until onToken delivers a SKU; with an empty value, updatePlans falls into its else
     * branch and the manage link carries an empty sku parameter.
     */
    private var currentSku = ""

    override fun getNavigationConfig(): NavigationConfig =
        NavigationConfig(false, false, false)

    override fun onBackPressed(): Boolean {
        goBack(); return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChoiceItemBinding.inflate(inflater, container, false)
        val activity = requireActivity() as SvcMainActivity
        billingManager = activity.sessionRef()
        // The token can arrive before the view exists; onToken then only stores the SKU because of
        // its _binding check.
        billingManager?.requestPurchaseToken(this)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits price and state callbacks to the
        // period when the fragment is started.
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

        binding.radioSecond.setButtonDrawable(R.drawable.ic_unchecked)
        binding.radioFirst.setButtonDrawable(R.drawable.ic_checked)
        billingManager?.requestPurchaseToken(this)

        // bottomLayout selects the yearly plan and radioSecond, while innerLayout selects the
        // weekly plan and radioFirst.
        binding.bottomLayout.setOnClickListener {
            binding.radioSecond.setButtonDrawable(R.drawable.ic_checked)
            binding.radioFirst.setButtonDrawable(R.drawable.ic_unchecked)
            isWeekly = false
        }

        binding.innerLayout.setOnClickListener {
            binding.radioSecond.setButtonDrawable(R.drawable.ic_unchecked)
            binding.radioFirst.setButtonDrawable(R.drawable.ic_checked)
            isWeekly = true
        }

        binding.actionButton.setOnClickListener {
            if (isWeekly) {
                billingManager?.launchPurchaseFlow("weekly")
            } else {
                billingManager?.launchPurchaseFlow("yearly")
            }
        }

        binding.subtitleText.setOnClickListener {
            openUrl("https://play.google.com/store/account/subscriptions?sku=$currentSku&package=${requireActivity().packageName}")
        }

        binding.extraText.setOnClickListener {
            openUrl("https://vendor.example/terms_and_conditions.html")
        }

        binding.labelText.setOnClickListener {
            openUrl("https://vendor.example/privacy_policy.html")
        }

        binding.icon.setOnClickListener {
            goBack()
        }

        // Uses whatever SKU is stored so far, which is empty on first creation unless onToken has
        // already fired.
        updatePlans(currentSku)
    }

    override fun onStateChanged() { goBack() }
    override fun onToken(currentSKU: String) {
        currentSku = currentSKU
        // The SKU is stored even without a view so that a later onViewCreated can draw it.
        if (_binding != null) updatePlans(currentSKU)
    }

    override fun onPricesLoaded(purchasesMap: HashMap<String, String>) {
        // Each price text changes only when its key is present, so a missing key leaves the
        // earlier text in place.
        if (purchasesMap.containsKey("weekly")) {
            binding.footerText.text = getString(R.string.price_per_week, purchasesMap["weekly"])
        }
        if (purchasesMap.containsKey("yearly")) {
            binding.hintText.text = getString(R.string.price_per_year, purchasesMap["yearly"])
        }
    }

    // Subscribers get the manage link and only their current plan selectable; others can pick any plan.
    private fun updatePlans(sku: String) {
        // The double-bang throws a NullPointerException if the activity has no current session.
        val subscribed = (requireActivity() as SvcMainActivity).currentSession()!!.isPremium()
        if(subscribed) {
            binding.actionButton.visibility = View.INVISIBLE
            binding.subtitleText.visibility = View.VISIBLE
            // For example, sku "yearly" enables bottomLayout and checks radioSecond; isWeekly is
            // not changed here, and the INVISIBLE action button takes no clicks.
            when (sku) {
                "weekly" -> {
                    binding.innerLayout.isEnabled = true
                    binding.radioFirst.setButtonDrawable(R.drawable.ic_checked)
                    binding.bottomLayout.isEnabled = false
                    binding.radioSecond.setButtonDrawable(R.drawable.ic_unchecked)
                }
                "yearly" -> {
                    binding.innerLayout.isEnabled = false
                    binding.radioFirst.setButtonDrawable(R.drawable.ic_unchecked)
                    binding.bottomLayout.isEnabled = true
                    binding.radioSecond.setButtonDrawable(R.drawable.ic_checked)
                }
                else -> {
                    binding.innerLayout.isEnabled = false
                    binding.radioFirst.setButtonDrawable(R.drawable.ic_unchecked)
                    binding.bottomLayout.isEnabled = false
                    binding.radioSecond.setButtonDrawable(R.drawable.ic_unchecked)
                }
            }
        } else {
            // Shows the purchase button, hides the manage link, enables both rows and draws weekly
            // as checked.
            binding.actionButton.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.INVISIBLE
            binding.innerLayout.isEnabled = true
            binding.radioFirst.setButtonDrawable(R.drawable.ic_checked)
            binding.bottomLayout.isEnabled = true
            binding.radioSecond.setButtonDrawable(R.drawable.ic_unchecked)
        }
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        // If no app can handle the URL, the exception is only logged and the tap has no visible
        // effect.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun goBack() {
        // If the main activity or its current host is null, the safe calls make this a no-op.
        getMainActivity()?.currentHost()?.goBack()
    }
}
