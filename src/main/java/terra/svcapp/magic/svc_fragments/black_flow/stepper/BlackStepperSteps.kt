/*
 * Sends the black stepper's step analytics and builds the adapter for its step list. The action
 * and result fragments call trackStep with events such as "action", "done" and "result". The
 * adapter draws the StepItem rows that SvcBlackStepperWork.StepItems.build produces.
 */
package terra.svcapp.magic.svc_fragments.black_flow.stepper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.AppServices
import app.power.ProcessType
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import terra.svcapp.magic.R

/**
 * The black stepper's analytics and its step list.
 */
object BlackStepperSteps {

    /** Logs "<event>_<TYPE>", with the step when there is one. */
    @JvmStatic
    @JvmOverloads
    fun trackStep(type: ProcessType, event: String, step: Int? = null) {
        // For example, trackStep(JUNK, "done", 2) logs "done_JUNK" with step 2. Without a step,
        // the bundle is sent empty.
        val params = Bundle()
        step?.let { params.putInt("step", it) }
        AppServices.getInstance().eventLog.logEvent("${event}_${type.name}", params)
    }

    /** The adapter of the step list: one row a step, ticked when done. */
    @JvmStatic
    fun recyclerConfig(): RecyclerView.Adapter<*> =
        ListDelegationAdapter<List<Any>>(StepDelegate())

    private class StepDelegate :
        AbsListItemAdapterDelegate<SvcBlackStepperWork.StepItem, Any, StepDelegate.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val text: TextView = view.findViewById(R.id.stepText)
        }

        // The adapter's list holds Any, so this check is what picks StepItem rows out of it.
        override fun isForViewType(item: Any, items: MutableList<Any>, position: Int) =
            item is SvcBlackStepperWork.StepItem

        override fun onCreateViewHolder(parent: ViewGroup): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_step, parent, false))

        override fun onBindViewHolder(item: SvcBlackStepperWork.StepItem, holder: Holder, payloads: MutableList<Any>) {
            holder.text.text = item.text
            // The tick or pending icon goes at the start of the text. The zeros leave the other
            // three sides without a drawable.
            holder.text.setCompoundDrawablesWithIntrinsicBounds(
                if (item.done) R.drawable.ic_step_done else R.drawable.ic_step_pending, 0, 0, 0
            )
        }
    }
}
