/*
 * Shows what a black-flow step achieved and moves the stepper on. The text comes from the figures
 * the feature managers hold. The button goes back after the last step; otherwise it pushes the
 * after-result screen with the next step number, keeping the type, count and push flag. Reaching
 * the last step also tells the main activity that the finish screen is showing.
 */
package terra.svcapp.magic.svc_fragments.black_flow.stepper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.core.AppServices
import app.navigation.BaseFragment
import app.navigation.NavigationConfig
import app.power.ProcessType
import delegates.StepperDelegates
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_navigation.black_flow.stepper.SvcAfterResultKey

/**
 * What a black-flow step did; then the next step, or back home after the last one.
 */
class ResultStepFragment : BaseFragment() {
    var data: SvcBlackStepperWork.ProcessData by StepperDelegates.argument()

    override fun getNavigationConfig() = NavigationConfig(false, true, false)

    override fun getTitleRes() = StepTexts.titleRes(data.type)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_result_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.resultIcon).setImageResource(StepTexts.iconRes(data.type))
        view.findViewById<TextView>(R.id.resultText).text = resultText()
        BlackStepperSteps.trackStep(data.type, "result", data.step)
        // A step counts as last once it reaches the count. Step 3 of 3 is last, and so is any step
        // above the count, or any step when the count is 0.
        val last = data.step >= data.count
        val next = view.findViewById<Button>(R.id.resultButton)
        next.setText(if (last) R.string.done else R.string.next)
        next.setOnClickListener {
            // With no host, the click does nothing.
            val navigator = mainActivity?.currentHost() ?: return@setOnClickListener
            if (last) {
                navigator.goBack()
            } else {
                // A new ProcessData is built instead of changing the old one. For example, step 2
                // of 3 becomes step 3 of 3, which will then show "done".
                navigator.navigateAndFlag(SvcAfterResultKey.FACTORY.create(
                    SvcBlackStepperWork.ProcessData(data.type, data.step + 1, data.count, data.isFromPush)))
            }
        }
        // This runs each time the view of a last step is created, so recreating the view calls it
        // again.
        if (last) mainActivity?.onFinishScreenShown()
    }

    private fun resultText(): String {
        val featureManagers = AppServices.getInstance().featureManagers
        return when (data.type) {
            // These figures are whatever the managers hold when the view is created; the action
            // step's runAction sets them just before navigating here.
            ProcessType.JUNK -> getString(R.string.result_junk, featureManagers.junkCleaner.lastCleaned)
            ProcessType.MEMORY -> getString(R.string.result_memory, featureManagers.memoryInfo.lastFreed)
            ProcessType.CPU -> getString(R.string.result_cpu)
            ProcessType.ENERGY -> getString(R.string.result_energy)
            else -> getString(R.string.done)
        }
    }
}
