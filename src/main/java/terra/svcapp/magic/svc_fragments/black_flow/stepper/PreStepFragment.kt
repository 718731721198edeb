/*
 * Shows the step about to run, with the feature's icon and the text for this step from the
 * feature's step array. Its button pushes the action step with unchanged ProcessData. The layout
 * is the one the result step uses.
 */
package terra.svcapp.magic.svc_fragments.black_flow.stepper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.navigation.BaseFragment
import app.navigation.NavigationConfig
import delegates.StepperDelegates
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_navigation.black_flow.stepper.SvcActionStepKey

/**
 * The step about to run, with the button that starts it.
 */
class PreStepFragment : BaseFragment() {
    var data: SvcBlackStepperWork.ProcessData by StepperDelegates.argument()

    override fun getNavigationConfig() = NavigationConfig(false, true, false)

    override fun getTitleRes() = StepTexts.titleRes(data.type)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_result_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.resultIcon).setImageResource(StepTexts.iconRes(data.type))
        val steps = resources.getStringArray(StepTexts.stepsRes(data.type))
        // Step is 1-based and the array is 0-based, so step 1 shows the first text. With three
        // texts, step 5 gives index 4, which is clamped to 2, the last text. The array must not be
        // empty, because the range 0..-1 makes coerceIn throw.
        view.findViewById<TextView>(R.id.resultText).text = steps[(data.step - 1).coerceIn(0, steps.size - 1)]
        view.findViewById<Button>(R.id.resultButton).apply {
            setText(R.string.start)
            setOnClickListener {
                mainActivity?.currentHost()?.navigateAndFlag(SvcActionStepKey.FACTORY.create(data))
            }
        }
    }
}
