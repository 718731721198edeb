/*
 * Shows a progress screen for one app action from data, cycles status messages, then runs that
 * action (uninstall, trust or open settings). The action runs either after a fixed delay or when
 * an ad delegate reports completion. Which of these applies is chosen in onViewCreated.
 * adsCallback routes the delegate's completion into handleProcessAction, and stopRequested lets
 * the back dialog hold the delegate's progress. handleProcessAction ends by launching a worker for
 * the package and popping the backstack.
 */
package terra.svcapp.magic.svc_fragments.black_flow.apps_manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ads.AdPresenter
import ads.ProgressCallback
import com.zhuinden.simplestack.navigator.Navigator
import session.PushExtras
import delegates.StepperDelegates
import app.consent.ConsentLogger
import app.core.AppServices
import app.dialog.AdPrefs
import app.dialog.BackPressHandler
import app.dialog.ConfirmDialogFragment
import app.navigation.BaseFragment
import app.navigation.NavigationConfig
import app.ui.binding.ProcessBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_activities.SvcMainActivity
import terra.svcapp.magic.svc_app.SvcApp
import terra.svcapp.magic.svc_utils.action_ads.SvcActionAdmobAdsDelegate
import terra.svcapp.magic.svc_utils.action_ads.SvcActionApplovinAdsDelegate

class AppsManagerProcessFragment : BaseFragment(), BackPressHandler {

    private var _binding: ProcessBinding? = null
    /**
     * Valid only after onCreateView assigns _binding; the !! throws if read before then.
     */
    private val binding get() = _binding!!
    private var adsDelegate: AdPresenter? = null
    var data by StepperDelegates.argument<SvcAppsManagerWorkBlack.ProcessData>()
    private var exitDialog: ConfirmDialogFragment? = null

    private var job: Job? = null

    /**
     * True only while the back dialog is open; the delegate reads it through shouldStop.
     */
    private var stopRequested = false
    private val adsCallback = object : ProgressCallback {
        override fun onProgress(value: Int) {
        }

        override fun onComplete() {
            // Delegate completion leads to the same action as the timed path in onViewCreated.
            handleProcessAction()
        }

        override fun shouldStop(): Boolean {
            return stopRequested
        }
    }

    override fun getNavigationConfig(): NavigationConfig = NavigationConfig(
            false, true, false
        )
    override fun getTitleRes(): Int = R.string.uninstall_cleaner

    /**
     * Always consumes the back press; leaving happens only through the dialog's positive button.
     */
    override fun onBackPressed(): Boolean {
        showBackDialog()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ProcessBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        job?.cancel()
        job = null

        // ads
        adsDelegate?.clear()
        adsDelegate = null

        // dialog
        exitDialog = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // title
        binding.titleView.text = data.name

        // process text
        animateProcessingText()

        val activity = mainActivity

        // A present activity with no banner showing takes the 9 second timer. A null activity or a
        // showing banner goes to initAdsDelegate, which creates nothing when there is no activity.
        if (activity != null && !AdPrefs.instance.isBannerShowing(activity)) {
            // run the action directly after a fixed delay
            lifecycleScope.launch {
                delay(9_000)
                handleProcessAction()
            }
        } else {
            // the action runs once the ads delegate completes
            initAdsDelegate()
        }
    }

    private fun animateProcessingText() {
        val messages = resources.getStringArray(
            if (data.isFixed) R.array.processing_uninstall_system
            else R.array.processing_uninstall_normal
        )
        var index = 0

        // The loop runs only while RESUMED and restarts on each resume. index lives outside the
        // block, so with three messages a resume continues the 0, 1, 2, 0 order where it stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (isActive) {
                    fadeOutThenShowText(messages[index])
                    index = (index + 1) % messages.size
                    // The fade calls return at once, so each 1500 ms wait overlaps the 200 ms fade
                    // out and the 200 ms fade in.
                    delay(1500)
                }
            }
        }
    }

    private fun fadeOutThenShowText(text: String) {
        // The text is replaced in withEndAction, so the swap happens only once the view is fully
        // transparent.
        binding.processingTextView.animate().alpha(0f).setDuration(200).withEndAction {
            fadeInText(text)
        }.start()
    }

    private fun fadeInText(text: String) {
        binding.processingTextView.text = text
        binding.processingTextView.animate().alpha(1f).setDuration(200).start()
    }

    private fun initAdsDelegate() {
        // isNonApplovinMediation picks the AdMob or AppLovin delegate; both get the same tag,
        // callback and flag.
        adsDelegate = mainActivity?.let { activity ->

            if (SvcApp.Companion.isNonApplovinMediation(activity)) {
                SvcActionAdmobAdsDelegate(
                    activity,
                    this,
                    "apps",
                    adsCallback,
                    true
                )
            } else {
                SvcActionApplovinAdsDelegate(
                    activity,
                    this,
                    "apps",
                    adsCallback,
                    true
                )
            }
        }

        // Progress starts only when the activity exposes an interModel and a delegate was created.
        mainActivity?.interModel?.let { model ->
            adsDelegate?.startProgress(model)
        }
    }

    private fun showBackDialog() {
        // Set the flag and pause before showing the dialog, so the delegate stays halted while the
        // user decides.
        stopRequested = true
        adsDelegate?.pause()

        exitDialog = ConfirmDialogFragment().apply {
            configure(R.string.mc_operation_in_progress_title,
                R.string.process_back_message,
                R.string.process_back_positive_btn,
                {
                    stopRequested = false
                    // The positive choice leaves via the activity's current host instead of
                    // running the action.
                    mainActivity?.currentHost()?.goBack()
                    exitDialog = null
                },
                {
                    // The negative and cancel callbacks both resume the delegate and clear the
                    // flag, so progress continues as before.
                    adsDelegate?.resume()
                    stopRequested = false
                    exitDialog = null
                },
                {
                    adsDelegate?.resume()
                    stopRequested = false
                    exitDialog = null
                })
        }

        exitDialog?.show(childFragmentManager, "back_dialog_apps_process")
    }

    private fun handleProcessAction() {
        // Other actions fall through to else and make no direct call, but the worker and
        // navigation below still run.
        when (data.action) {
            SvcAppsManagerWorkBlack.Action.Uninstall -> {
                ConsentLogger.INSTANCE.logBridgeEvent("uninstall_cleaner")
                PushExtras.sendUninstall(
                    this@AppsManagerProcessFragment,
                    data.packageName,
                    AppServices.getInstance().eventLog
                )
            }

            SvcAppsManagerWorkBlack.Action.Trust -> {
                AppServices.getInstance().getFeatureManagers().securityScanner
                    .trustApp(data.packageName)
            }

            SvcAppsManagerWorkBlack.Action.Settings -> {
                PushExtras.openSettings(
                    this@AppsManagerProcessFragment,
                    data.packageName,
                    AppServices.getInstance().eventLog
                )
            }

            else -> {}
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs for every action, using the package name from data, in the view's lifecycle
            // scope.
            SvcAppsManagerWorkBlack.createWorker().doWork(data.packageName)
        }

        // Leaves the screen right after dispatching the action and starting the worker.
        Navigator.getBackstack(requireActivity()).goBack()
    }
}
