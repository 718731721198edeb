/*
 * Shows a start screen whose view bobs up and down in an endless loop, and whose start button
 * begins the DEAD_PIXELS flow. The binding and the animator exist only between onCreateView and
 * onDestroyView, where both are released. A tap builds process data, asks the activity's current
 * host to navigate to the result stepper key, and then logs the tap.
 */
package app.jalvodex

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.power.ProcessType
import app.ui.binding.ResultFragmentBinding
import terra.svcapp.magic.svc_fragments.white_flow.stepper.WhiteStepperSteps
import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork
import terra.svcapp.magic.svc_navigation.white_flow.stepper.SvcWhiteResultStepperKey

class StartPromptFragment : Fragment() {

    private var binding: ResultFragmentBinding? = null
    private var pulseAnimator: ObjectAnimator? = null

    private fun submitResult() {
        val processType1 = ProcessType.DEAD_PIXELS
        // The activity is cast straight to SvcMainActivity, so this fragment only works inside
        // that activity.
        val processData = SvcWhiteStepperWork.ProcessData(processType1, null, 0)
        (activity as terra.svcapp.magic.svc_activities.SvcMainActivity).currentHost()
            ?.navigateAndFlag(SvcWhiteResultStepperKey.factory.create(processData))
        // The event is logged even when currentHost() returns null and no navigation took place.
        WhiteStepperSteps.logEvent(processType1, "tap_start")
    }


    /**
     * This throws if it is called before onCreateView or after onDestroyView, when binding is
     * null.
     */
    private fun getBinding(): ResultFragmentBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResultFragmentBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = getBinding().root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Cancelling stops the infinite animator from going on driving a view that no longer
        // exists.
        pulseAnimator?.let {
            it.cancel()
            pulseAnimator = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Infinite loop up-down animation
        pulseAnimator = ObjectAnimator.ofFloat(getBinding().animatedView, "translationY", 0f, 20f).apply {
            // Each pass moves 0 to 20 px in 500 ms, and REVERSE brings it back, so one full bob
            // takes 1000 ms.
            duration = 500L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        pulseAnimator?.start()
        getBinding().startButton.setOnClickListener { submitResult() }
    }
}
