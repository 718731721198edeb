/*
 * Shows the progress screen of one black-flow step, with its icon and title taken from StepTexts.
 * An ad presenter, chosen by the mediation check, drives the bar and percent text through
 * ProgressCallback. When it reports completion, the feature's action runs and the result step is
 * pushed with the same ProcessData. The views and the presenter are held only from onViewCreated
 * to onDestroyView, which releases them, so a progress call that arrives later finds null views
 * and changes nothing.
 */
package terra.svcapp.magic.svc_fragments.black_flow.stepper

import ads.AdPresenter
import ads.ProgressCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.core.AppServices
import app.navigation.BaseFragment
import app.navigation.NavigationConfig
import app.power.ProcessType
import delegates.StepperDelegates
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_app.SvcApp
import terra.svcapp.magic.svc_navigation.black_flow.stepper.SvcResultStepKey
import terra.svcapp.magic.svc_utils.action_ads.SvcActionAdmobAdsDelegate
import terra.svcapp.magic.svc_utils.action_ads.SvcActionApplovinAdsDelegate

/**
 * A step of the black cleaner: the progress run with its interstitial, then the action itself
 * (junk cleaned, memory freed, CPU cooled, energy saved) and its result screen.
 */
class ActionStepFragment : BaseFragment() {
    /**
     * Read from the fragment arguments; the title, icon, tracking, action and navigation all
     * depend on it.
     */
    var data: SvcBlackStepperWork.ProcessData by StepperDelegates.argument()

    private var adsDelegate: AdPresenter? = null
    private var progressBar: ProgressBar? = null
    private var percentText: TextView? = null

    override fun getNavigationConfig() = NavigationConfig(false, true, false)

    override fun getTitleRes() = StepTexts.titleRes(data.type)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_action_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.stepIcon).setImageResource(StepTexts.iconRes(data.type))
        view.findViewById<TextView>(R.id.stepTitle).setText(StepTexts.titleRes(data.type))
        progressBar = view.findViewById(R.id.stepProgress)
        percentText = view.findViewById(R.id.stepPercent)
        BlackStepperSteps.trackStep(data.type, "action", data.step)
        // Without the main activity no presenter is made, so the bar never moves and the step
        // never completes.
        val activity = mainActivity ?: return
        // The lowercase feature name is the ad placement, for example "junk" for JUNK.
        val placement = data.type.name.lowercase()
        adsDelegate = if (SvcApp.Companion.isNonApplovinMediation(activity)) {
            SvcActionAdmobAdsDelegate(activity, viewLifecycleOwner, placement, callback, true)
        } else {
            SvcActionApplovinAdsDelegate(activity, viewLifecycleOwner, placement, callback, true)
        }
        adsDelegate?.startProgress(activity.interModel)
    }

    override fun onDestroyView() {
        adsDelegate?.clear()
        adsDelegate = null
        progressBar = null
        percentText = null
        super.onDestroyView()
    }

    /**
     * Built when the fragment is constructed, so it already exists when onViewCreated hands it to
     * the presenter.
     */
    private val callback = object : ProgressCallback {
        override fun onProgress(progress: Int) {
            progressBar?.progress = progress
            percentText?.text = getString(R.string.percent_value, progress)
        }

        override fun onComplete() {
            // Completion can arrive after the fragment is removed. This guard then skips both the
            // action and the navigation.
            if (!isAdded) return
            // The action runs before navigating, so the result screen reads the figures the
            // managers hold after it, such as lastCleaned or lastFreed.
            runAction()
            mainActivity?.currentHost()?.navigateAndFlag(SvcResultStepKey.FACTORY.create(data))
        }
    }

    private fun runAction() {
        val featureManagers = AppServices.getInstance().featureManagers
        when (data.type) {
            ProcessType.JUNK -> featureManagers.junkCleaner.clean()
            // MEMORY and CPU share one boost. Types outside the four do nothing but are still
            // logged as done.
            ProcessType.MEMORY, ProcessType.CPU -> featureManagers.memoryInfo.boost()
            ProcessType.ENERGY -> featureManagers.powerSaveManager.finalizeModeChange()
            else -> Unit
        }
        BlackStepperSteps.trackStep(data.type, "done", data.step)
    }
}
