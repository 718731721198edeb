/*
 * Shows the AntiHack intro in the shared result layout. Its start button opens the white result
 * stepper for ANTIHACK at progress 0 and then logs tap_start.
 */
package app.clean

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
 * The AntiHack tab: starts the e-mail breach check in the white stepper.
 */
class AntiHackFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ResultFragmentBinding.inflate(inflater, container, false)
        binding.animatedView.setImageResource(R.drawable.ic_antihack_24dp)
        binding.titleText.setText(R.string.antihack)
        binding.subtitleText.setText(R.string.antihack_prompt)
        // Progress 0 with no e-mail starts the stepper at its first step. If the activity is not
        // an SvcMainActivity or has no current host, nothing navigates, but tap_start is still
        // logged.
        binding.startButton.setOnClickListener {
            (activity as? SvcMainActivity)?.currentHost()?.navigateAndFlag(
                SvcWhiteResultStepperKey.factory.create(SvcWhiteStepperWork.ProcessData(ProcessType.ANTIHACK, null, 0))
            )
            WhiteStepperSteps.logEvent(ProcessType.ANTIHACK, "tap_start")
        }
        return binding.root
    }
}
