/*
 * Shows the results of the AntiHack check held in the activity-scoped AntihackViewModel, reading
 * the state that CheckEmailFragment's check left there. It reuses the shared antihack layout and
 * hides the e-mail field. The title shows the address and the breach count, and each breach goes
 * into a two-line list. The button becomes Finish, which logs tap_finish and goes back. On
 * creation it logs breaches_shown and tells the main activity a finish screen is shown.
 */
package antihack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.navigation.BaseFragment
import app.navigation.NavigationConfig
import app.power.ProcessType
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_fragments.white_flow.stepper.WhiteStepperSteps

/**
 * The end of the AntiHack flow when breaches were found: each breach with its date and the data
 * it exposed. Finish returns home.
 */
class BreachListFragment : BaseFragment() {
    /**
     * activityViewModels shares this instance with CheckEmailFragment; a fragment-scoped one would
     * start with an empty State and no breaches.
     */
    private val viewModel: AntihackViewModel by activityViewModels()

    override fun getNavigationConfig() = NavigationConfig(false, true, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_antihack, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = viewModel.getState()
        // Null breaches become an empty list, so the title shows a count of 0 and the list stays
        // empty.
        val breaches = state.breaches.orEmpty()
        view.findViewById<View>(R.id.antihackEmail).visibility = View.GONE
        view.findViewById<TextView>(R.id.antihackTitle).text =
            getString(R.string.antihack_breaches_title, state.email, breaches.size)
        // The row keys match the from array below. name fills text1 as the breach name with its
        // date in brackets. data fills text2 as the exposed data classes joined by commas.
        val rows = breaches.map { mapOf("name" to "${it.name} (${it.date})", "data" to it.dataClasses.joinToString(", ")) }
        view.findViewById<ListView>(R.id.antihackList).adapter = SimpleAdapter(requireContext(), rows,
            android.R.layout.simple_list_item_2, arrayOf("name", "data"), intArrayOf(android.R.id.text1, android.R.id.text2))
        val button = view.findViewById<Button>(R.id.antihackButton)
        button.setText(R.string.finish)
        button.setOnClickListener {
            WhiteStepperSteps.logEvent(ProcessType.ANTIHACK, "tap_finish")
            mainActivity?.currentHost()?.goBack()
        }
        WhiteStepperSteps.logEvent(ProcessType.ANTIHACK, "breaches_shown")
        mainActivity?.onFinishScreenShown()
    }
}
