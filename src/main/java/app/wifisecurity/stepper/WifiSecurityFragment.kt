/*
 * Shows the Wi-Fi tab's start prompt by filling ResultFragmentBinding with the scanner image and
 * the Wi-Fi texts. Tapping start asks the host activity's current navigation host to open the
 * white result stepper with WIFI_SECURITY process data, then logs a tap_start event.
 */
package app.wifisecurity.stepper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.power.ProcessType
import app.ui.binding.ResultFragmentBinding
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_activities.SvcMainActivity
import terra.svcapp.magic.svc_fragments.white_flow.stepper.WhiteStepperSteps
import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork
import terra.svcapp.magic.svc_navigation.white_flow.stepper.SvcWhiteResultStepperKey

/**
 * The Wi-Fi tab: starts the Wi-Fi security check in the white stepper.
 */
class WifiSecurityFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ResultFragmentBinding.inflate(inflater, container, false)
        binding.animatedView.setImageResource(R.drawable.ic_wifi_scanner_24dp)
        binding.titleText.setText(R.string.wifi_security)
        binding.subtitleText.setText(R.string.wifi_prompt)
        // If the activity is not a SvcMainActivity or has no current host, the ?. calls skip
        // navigation, but the event below is still logged.
        binding.startButton.setOnClickListener {
            (activity as? SvcMainActivity)?.currentHost()?.navigateAndFlag(
                SvcWhiteResultStepperKey.factory.create(SvcWhiteStepperWork.ProcessData(ProcessType.WIFI_SECURITY, null, 0))
            )
            WhiteStepperSteps.logEvent(ProcessType.WIFI_SECURITY, "tap_start")
        }
        return binding.root
    }
}
