/*
 * Runs the e-mail step of the AntiHack flow over the activity-scoped AntihackViewModel. Check
 * passes the typed text to the view model and shows an invalid-address message if it is refused.
 * The state observer disables the button while loading and shows checking or failure text. Once
 * breaches arrive for the address still in the field, it logs checked and moves the stepper to its
 * result step.
 */
package antihack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.navigation.BaseFragment
import app.navigation.NavigationConfig
import app.power.ProcessType
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_fragments.white_flow.stepper.WhiteStepperSteps
import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork
import terra.svcapp.magic.svc_navigation.white_flow.stepper.SvcWhiteResultStepperKey

/**
 * The AntiHack e-mail step: the address is checked against known breaches, then the stepper goes
 * on past the midpoint with the address as its text.
 */
class CheckEmailFragment : BaseFragment() {
    /**
     * Shared with BreachListFragment through the activity, which is how that screen later reads
     * the breaches found here.
     */
    private val viewModel: AntihackViewModel by activityViewModels()

    override fun getNavigationConfig() = NavigationConfig(false, true, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_antihack, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val email = view.findViewById<EditText>(R.id.antihackEmail)
        val status = view.findViewById<TextView>(R.id.antihackStatus)
        val button = view.findViewById<Button>(R.id.antihackButton)
        view.findViewById<TextView>(R.id.antihackTitle).setText(R.string.antihack_prompt)
        view.findViewById<View>(R.id.antihackList).visibility = View.GONE
        button.setText(R.string.antihack_check)
        button.setOnClickListener {
            WhiteStepperSteps.logEvent(ProcessType.ANTIHACK, "tap_check")
            // check returns false without touching the state for an empty or malformed address, so
            // only this message reacts to it.
            if (!viewModel.check(email.text.toString())) status.setText(R.string.antihack_invalid_email)
        }
        // LiveData delivers the current state as soon as the observer starts, not only later
        // changes.
        viewModel.stateData.observe(viewLifecycleOwner) { state ->
            button.isEnabled = !state.loading
            when {
                state.loading -> status.setText(R.string.antihack_checking)
                state.failed -> status.setText(R.string.antihack_failed)
                // Requiring a match with the trimmed field text means a stored result for a
                // different address does not trigger navigation.
                state.breaches != null && state.email == email.text.toString().trim() -> {
                    WhiteStepperSteps.logEvent(ProcessType.ANTIHACK, "checked")
                    // Starts the result stepper just past its midpoint, using integer division.
                    // With 6 steps, 6 / 2 + 1 = 4; with 5 steps, 5 / 2 + 1 = 3.
                    val progress = WhiteStepperSteps.antihackSteps().size / 2 + 1
                    mainActivity?.currentHost()?.navigateAndFlag(SvcWhiteResultStepperKey.factory.create(
                        SvcWhiteStepperWork.ProcessData(ProcessType.ANTIHACK, null, progress, state.email)))
                }
            }
        }
    }
}
