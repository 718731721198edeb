/*
 * Runs one step of a white flow on screen. It shows the step's icon and title, feeds a progress
 * bar from an ads delegate, and moves on when that delegate reports completion. onViewCreated
 * builds the delegate, choosing one of two by mediation, hands it the shared callback and starts
 * it. The callback writes progress into the views and, on completion, picks the next key from the
 * step type. onDestroyView clears the delegate and drops the views, so later progress writes
 * change nothing.
 */
package terra.svcapp.magic.svc_fragments.white_flow.stepper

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
import terra.svcapp.magic.svc_navigation.white_flow.SvcWiFiSecurityResultKey
import terra.svcapp.magic.svc_navigation.white_flow.stepper.SvcWhiteResultStepperKey
import terra.svcapp.magic.svc_utils.action_ads.SvcActionAdmobAdsDelegate
import terra.svcapp.magic.svc_utils.action_ads.SvcActionApplovinAdsDelegate

/**
 * A step of a white flow: the progress run with its interstitial, then the step's result (the
 * Wi-Fi scan results, or the stepper again at this step).
 */
class ActionFragment : BaseFragment() {
    /**
     * Read again in onComplete rather than kept from onViewCreated.
     */
    var processData: SvcWhiteStepperWork.ProcessData by StepperDelegates.argument()

    private var adsDelegate: AdPresenter? = null
    private var progressBar: ProgressBar? = null
    private var percentText: TextView? = null

    override fun getNavigationConfig() = NavigationConfig(false, true, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_action_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = processData
        // Any type besides the three listed, ENERGY among them, gets the energy icon.
        view.findViewById<ImageView>(R.id.stepIcon).setImageResource(when (data.type) {
            ProcessType.WIFI_SECURITY -> R.drawable.ic_wifi_scanner_24dp
            ProcessType.DEAD_PIXELS -> R.drawable.ic_jalvodex_24dp
            ProcessType.ANTIHACK -> R.drawable.ic_antihack_24dp
            else -> R.drawable.ic_energy_step
        })
        // value is a string resource id. When it is null, the layout's own title stays.
        data.value?.let { view.findViewById<TextView>(R.id.stepTitle).setText(it) }
        progressBar = view.findViewById(R.id.stepProgress)
        percentText = view.findViewById(R.id.stepPercent)
        // Logged before the activity check, so it fires even when no delegate is built. Progress 2
        // logs "step_2".
        WhiteStepperSteps.logEvent(data.type, "step_" + data.progress)
        // Without a main activity, no delegate is made and no progress starts, so this screen
        // never navigates on.
        val activity = mainActivity ?: return
        // As in the dead-pixels flow: an interstitial on even steps of a session without premium.
        val interstitial = activity.currentSession()?.isPremium == false && data.progress % 2 == 0
        // Example: WIFI_SECURITY gives the placement "wifi_security".
        val placement = data.type.name.lowercase()
        adsDelegate = if (SvcApp.Companion.isNonApplovinMediation(activity)) {
            SvcActionAdmobAdsDelegate(activity, viewLifecycleOwner, placement, callback, interstitial)
        } else {
            SvcActionApplovinAdsDelegate(activity, viewLifecycleOwner, placement, callback, interstitial)
        }
        // Progress and completion come back only through callback.
        adsDelegate?.startProgress(activity.interModel)
    }

    override fun onDestroyView() {
        // Cleared before it is dropped, together with the views the callback writes to.
        adsDelegate?.clear()
        adsDelegate = null
        progressBar = null
        percentText = null
        super.onDestroyView()
    }

    private val callback = object : ProgressCallback {
        override fun onProgress(progress: Int) {
            progressBar?.progress = progress
            percentText?.text = getString(R.string.percent_value, progress)
        }

        override fun onComplete() {
            // A completion that arrives after the fragment is removed is ignored, so no navigation
            // starts from a detached screen.
            if (!isAdded) return
            val data = processData
            val next = when (data.type) {
                // Wi-Fi security opens its results. Every other type returns to the stepper with
                // the same data, so progress is not advanced here.
                ProcessType.WIFI_SECURITY -> SvcWiFiSecurityResultKey.FACTORY.create(data)
                else -> {
                    // Only ENERGY finalizes the power-save mode change, and it does so before
                    // navigating.
                    if (data.type == ProcessType.ENERGY) AppServices.getInstance().featureManagers.powerSaveManager.finalizeModeChange()
                    SvcWhiteResultStepperKey.factory.create(data)
                }
            }
            // Nothing happens when there is no main activity or host.
            mainActivity?.currentHost()?.navigateAndFlag(next)
        }
    }
}
