/*
 * Shows a timed processing screen for an app-manager action, then applies that action and moves
 * on. When the view is created, the title comes from the data argument and a rotating status text
 * starts. The launch count in the activity-scoped view model then picks either an ad-driven wait
 * or a fixed nine-second delay. Both paths end in finishProcessing, which trusts the app or opens
 * its settings, marks the value as shown and navigates to the next work screen. The ad delegate is
 * created only on the ad path and is cleared when the view is destroyed.
 */
package terra.svcapp.magic.svc_fragments.white_flow.apps_manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ads.AdPresenter
import ads.ProgressCallback
import app.dialog.BackPressHandler
import app.core.AppServices
import app.ui.binding.ProcessBinding
import dialogs.appDialogs
import delegates.StepperDelegates
import session.PushExtras
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.navigation.BaseFragment
import app.navigation.NavigationConfig
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_activities.SvcMainActivity
import terra.svcapp.magic.svc_app.SvcApp
import terra.svcapp.magic.svc_navigation.white_flow.apps_manager.SvcAppsManagerWhiteWorkKey
import terra.svcapp.magic.svc_utils.action_ads.SvcActionAdmobAdsDelegate
import terra.svcapp.magic.svc_utils.action_ads.SvcActionApplovinAdsDelegate
import viewmodel.AppsManagerViewModel

class SvcAppsManagerProcessWhiteFragment : BaseFragment(), BackPressHandler {

    private var _binding: ProcessBinding? = null
    private val binding: ProcessBinding get() = _binding!!
    /**
     * Supplied as a fragment argument through StepperDelegates; its action and value decide what
     * finishProcessing does.
     */
    var data: SvcAppsManagerWorkWhite.ProcessData by StepperDelegates.argument()
    private val processViewModel: AppsManagerViewModel by activityViewModels()
    private var adsDelegate: AdPresenter? = null
    /**
     * Progress updates are ignored, completion triggers finishProcessing, and the callback never
     * asks the delegate to stop early.
     */
    private val adsListener = object : ProgressCallback {
        override fun onProgress(progress: Int) { }
        override fun onComplete() { finishProcessing() }
        override fun shouldStop(): Boolean = false
    }

    override fun getTitleRes(): Int = R.string.svc_name
    override fun getNavigationConfig(): NavigationConfig =
        NavigationConfig(false, true, false)

    /**
     * Returning true consumes the back press, so the screen stays put while the main activity's
     * open dialogs are dismissed.
     */
    override fun onBackPressed(): Boolean {
        mainActivity?.let { it.appDialogs.dismissAll() }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProcessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        adsDelegate?.clear()
        adsDelegate = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleView.setText(data.message)
        animateProcessingText()
        // Every other launch shows an ad; the rest just wait before moving on.
        val count: Int? = processViewModel.getLaunchCount().value
        // Only an even count takes the ad path, and a null count takes the timed branch. For
        // example, count 0 shows an ad, 1 waits and 2 shows an ad again.
        if (count != null && count % 2 == 0) {
            loadAds()
        } else {
            lifecycleScope.launch {
                delay(9000)
                finishProcessing()
            }
        }
        // The count is raised after the branch is chosen, so the next launch takes the other
        // branch; a null count is left unchanged.
        if (count != null) processViewModel.setLaunchCount(count + 1)
    }

    private fun loadAds() {
        // Picks the Admob delegate when isNonApplovinMediation holds for the activity, otherwise
        // Applovin, both with placement "apps" and adsListener; with no main activity the delegate
        // stays null.
        adsDelegate = mainActivity?.let {
            if (SvcApp.Companion.isNonApplovinMediation(it)) {
                SvcActionAdmobAdsDelegate(it, this, "apps", adsListener, true)
            } else {
                SvcActionApplovinAdsDelegate(it, this, "apps", adsListener, true)
            }
        }
        // Progress starts only when the main activity exposes an interModel.
        mainActivity?.interModel?.let { adsDelegate?.startProgress(it) }
    }

    private fun finishProcessing() {
        // Only Trust and Settings use data.value here; any other action goes straight to marking
        // and navigation.
        when (data.action) {
            SvcAppsManagerWorkWhite.NavAction.Trust -> AppServices.getInstance().featureManagers.securityScanner.trustApp(data.value)
            SvcAppsManagerWorkWhite.NavAction.Settings -> PushExtras.openSettings(this, data.value, AppServices.getInstance().eventLog)
            else -> {}
        }
        processViewModel.markShown(data.value)
        mainActivity?.currentHost()?.let {
            it.navigateAndFlag(SvcAppsManagerWhiteWorkKey.FACTORY.create())
        }
    }

    // Cycles through the processing texts while the fragment is resumed.
    private fun animateProcessingText() {
        val texts: Array<String> = resources.getStringArray(R.array.apps_processing_texts)
        var index = 0
        viewLifecycleOwner.lifecycleScope.launch {
            // Pausing cancels the loop and resuming restarts it, and because index lives outside
            // the block the cycle continues from where it stopped.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (isActive) {
                    val text: String = texts[index]
                    // Wraps around, so with three texts the order is 0, 1, 2, 0 and so on.
                    index++
                    if (index == texts.size) index = 0
                    fadeOutAndSetText(text)
                    // Each 1500 ms slot includes the 200 ms fade-out and the 200 ms fade-in,
                    // leaving the text fully visible for about 1100 ms.
                    delay(1500)
                }
            }
        }
    }

    private fun fadeOutAndSetText(text: String) {
        // The text is swapped only in the fade-out's end action, so the change happens while alpha
        // is 0.
        binding.processingTextView.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction { setTextAndFadeIn(text) }
            .start()
    }

    private fun setTextAndFadeIn(text: String) {
        binding.processingTextView.setText(text)
        binding.processingTextView.animate()
            .alpha(1f)
            .setDuration(200)
            .start()
    }
}
