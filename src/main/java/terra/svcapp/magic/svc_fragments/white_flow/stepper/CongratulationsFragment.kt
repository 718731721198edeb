/*
 * Shows the finish screen of a white flow: a done icon and a Finish button that logs a tap and
 * goes back through the host navigator. When the view is created, it logs "congratulations" and
 * tells the activity that the finish screen is shown. processData supplies only the type used in
 * these logged events.
 */
package terra.svcapp.magic.svc_fragments.white_flow.stepper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.navigation.BaseFragment
import app.navigation.NavigationConfig
import app.ui.binding.ExitBinding
import delegates.StepperDelegates
import terra.svcapp.magic.R

/**
 * The end of a white flow with nothing found: a done message, and Finish returns home.
 */
class CongratulationsFragment : BaseFragment() {
    private var processData: SvcWhiteStepperWork.ProcessData by StepperDelegates.argument()

    /** Sets the data of the finished flow. */
    fun secondsLeft(data: SvcWhiteStepperWork.ProcessData) {
        // Writes through the argument delegate, so later reads of processData return this data.
        processData = data
    }

    override fun getNavigationConfig() = NavigationConfig(false, true, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ExitBinding.inflate(inflater, container, false)
        binding.imageView.setImageResource(R.drawable.ic_step_done)
        binding.finishButton.setOnClickListener {
            WhiteStepperSteps.logEvent(processData.type, "tap_finish")
            // Skipped when there is no main activity or host.
            mainActivity?.currentHost()?.goBack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WhiteStepperSteps.logEvent(processData.type, "congratulations")
        mainActivity?.onFinishScreenShown()
    }
}
