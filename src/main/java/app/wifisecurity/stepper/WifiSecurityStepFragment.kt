/*
 * Runs one step of a multi-step Wi-Fi security walkthrough, where the step number comes from
 * data.progress. On view creation it checks the Wi-Fi connection. When disconnected, it shows a
 * no-connection notice and the button only exits. When connected, the button moves to the next
 * step and the screen is drawn for the current step. Steps before 3 list the raw scan results from
 * the activity-scoped view model, while step 3 summarizes the same LiveData through WifiScanner
 * into a colored security report. The caller must set data before the view is created, and
 * wifiManager is created in onCreateView before onViewCreated uses it.
 */
package app.wifisecurity.stepper

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.ui.binding.WifiSecurityStepperBinding
import com.lanbelix.sdk.recycler.TerraRecyclerView
import app.core.AppServices
import app.dialog.BackPressHandler
import kotlin.properties.Delegates.notNull
import timber.log.Timber
import app.navigation.BaseFragment
import app.navigation.NavigationConfig
import app.power.ProcessType
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_activities.SvcMainActivity
import terra.svcapp.magic.svc_fragments.white_flow.stepper.WhiteStepperSteps
import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork
import terra.svcapp.magic.svc_navigation.white_flow.stepper.SvcWhiteActionStepperKey
import app.wifi.ScanSummary
import app.wifi.SecurityLevel
import app.wifi.WifiNetwork
import app.wifi.WifiScanner

class WifiSecurityStepFragment : BaseFragment(), BackPressHandler {

    private var _binding: WifiSecurityStepperBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * The notNull delegate throws on read before assignment, and onViewCreated and onBackPressed
     * both read progress, so the host must assign data before the view is created.
     */
    var data: SvcWhiteStepperWork.ProcessData by notNull()
    private lateinit var wifiManager: WifiScanner
    /**
     * Scoped to the activity, so every step fragment in the flow sees the same scan results;
     * onBackPressed calls reset on it.
     */
    private val viewModel: WifiSecurityViewModel by activityViewModels()
    private var scanResults: List<WifiNetwork>? = null
    private var securityReport: ScanSummary? = null

    private fun setScanResults(results: List<WifiNetwork>) {
        scanResults = results
        renderScanResults(results)
    }

    /**
     * Steps are not updated in place: a new fragment key is built with progress step + 1, so step
     * 2 yields ProcessData with progress 3, which then renders the report. If currentHost returns
     * null, nothing navigates, and the cast throws when the host activity is not SvcMainActivity.
     */
    private fun onStepAction(step: Int) {
        // 3 is the last step of this flow
        if (step == 3) {
            WhiteStepperSteps.logEvent(ProcessType.WIFI_SECURITY, "tap_finish")
            onBackPressed()
        } else {
            WhiteStepperSteps.logEvent(ProcessType.WIFI_SECURITY, "tap_next")
            val next = SvcWhiteStepperWork.ProcessData(
                ProcessType.WIFI_SECURITY,
                R.string.wifi_security_id,
                step + 1
            )
            (activity as SvcMainActivity).currentHost()
                ?.navigateAndFlag(SvcWhiteActionStepperKey.factory.create(next))
        }
    }

    private fun showScanOutcome(step: Int) {

        setStepLabel(data.progress)

        if (step == 3) {
            mainActivity?.resetTitle()
            AppServices.getInstance().featureManagers.wifiWidgetManager.markUsed()
            binding.recycler.setState(TerraRecyclerView.State.SHOWN)
            binding.actionButton.setText(getString(R.string.finish))
            // Posting defers setting the drawable until the view's message queue runs, after the
            // current pass.
            binding.warning.post {
                binding.warning.setCompoundDrawablesWithIntrinsicBounds(
                    /* left = */ ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.attack
                    ),
                    null,
                    null,
                    null
                )
            }
            showReadyState()
        } else {
            binding.actionButton.setText(getString(R.string.next))
            binding.recycler.setState(TerraRecyclerView.State.HIDDEN)
            showPendingState()
        }
    }

    private fun setStepLabel(step: Int) {
        // Every "5" character in the resource string is replaced with "3" before String.format
        // inserts the Int step, so the template needs a matching integer specifier.
        val template = getString(R.string.step_label).replace("5", "3")
        binding.stepLabel.text = String.format(template, step)
    }

    private fun showPendingState() {
        binding.title.text = getString(R.string.scanning_networks)
        binding.summary.visibility = View.GONE

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed;
        // null emissions are ignored.
        viewModel.scanResults.observe(viewLifecycleOwner) { results ->
            results?.let(::setScanResults)
        }
    }

    private fun showReadyState() {
        binding.title.text = getString(R.string.security_report)
        binding.summary.visibility = View.VISIBLE

        viewModel.scanResults.observe(viewLifecycleOwner) { networks ->
            networks?.let { buildSecurityReport(it) }
        }
    }

    /**
     * The summary is kept in securityReport and rendered only when summarize returns non-null.
     */
    private fun buildSecurityReport(networks: List<WifiNetwork>) {
        securityReport = wifiManager.summarize(networks)
        securityReport?.let { renderReport(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun renderReport(report: ScanSummary) {
        binding.recycler.configure(ResultAdapterFactory.create(requireContext(), report))

        // The when covers all three SecurityLevel cases, and each one both colors the summary and
        // picks its label text.
        val label = when (report.securityLevel) {
            SecurityLevel.DANGEROUS -> {
                binding.summary.setTextColor(Color.parseColor("#EB5757"))
                getString(R.string.security_dangerously)
            }
            SecurityLevel.RISKILY -> {
                binding.summary.setTextColor(Color.parseColor("#FF9549"))
                getString(R.string.security_risky)
            }
            SecurityLevel.SAFELY -> {
                binding.summary.setTextColor(Color.parseColor("#27AE60"))
                getString(R.string.security_safely)
            }
        }

        // The label is appended straight onto the status string, which is why SetTextI18n is
        // suppressed.
        binding.summary.text = getString(R.string.security_status) + label

        // The scroll range is only known after layout, so the listener removes itself on its first
        // callback and then enables the scrollbar only if the content is taller than the recycler.
        binding.recycler.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.recycler.isVerticalScrollBarEnabled =
                    binding.recycler.computeVerticalScrollRange() > binding.recycler.height
            }
        })
    }

    private fun renderScanResults(results: List<WifiNetwork>) {
        binding.recycler.configure(ResultAdapterFactory.forScanResults(results))
    }

    override fun getNavigationConfig(): NavigationConfig = NavigationConfig(
            false,
            true,
            false
        )

    override fun getTitleRes(): Int = R.string.wifi_security

    /**
     * Returns true to mark the back press as handled. The back_home event is skipped on step 3,
     * whose finish tap already logged tap_finish.
     */
    override fun onBackPressed(): Boolean {
        if (data.progress != 3) WhiteStepperSteps.logEvent(ProcessType.WIFI_SECURITY, "back_home")
        mainActivity?.currentHost()?.goBack()
        viewModel.reset()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = WifiSecurityStepperBinding.inflate(inflater, container, false)
        wifiManager = WifiScanner(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.tag("result").d("this is no con")

        // The connection is checked only here, once per view creation.
        if (wifiManager.isWifiConnected()) {
            binding.actionButton.setOnClickListener { onStepAction(data.progress) }
            showScanOutcome(data.progress)
        } else {
            binding.actionButton.setText(getString(R.string.finish))
            binding.actionButton.setOnClickListener { onBackPressed() }
            binding.noConnect.visibility = View.VISIBLE
            WhiteStepperSteps.logEvent(ProcessType.WIFI_SECURITY, "finish_no_con")
        }
    }
}
