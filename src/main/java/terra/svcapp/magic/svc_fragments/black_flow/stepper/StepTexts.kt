package terra.svcapp.magic.svc_fragments.black_flow.stepper

import app.power.ProcessType
import terra.svcapp.magic.R

/** The title, icon and step texts of each black-flow feature. */
internal object StepTexts {
    fun titleRes(type: ProcessType) = when (type) {
        ProcessType.JUNK -> R.string.junk_cleaner
        ProcessType.CPU -> R.string.cpu_cooler
        ProcessType.MEMORY -> R.string.memory_booster
        ProcessType.ENERGY -> R.string.battery_saver
        else -> R.string.app_name
    }

    fun iconRes(type: ProcessType) = when (type) {
        ProcessType.JUNK -> R.drawable.ic_junk_step
        ProcessType.CPU -> R.drawable.ic_cpu_step
        ProcessType.MEMORY -> R.drawable.ic_memory_step
        ProcessType.ENERGY -> R.drawable.ic_energy_step
        else -> R.drawable.ic_default_step
    }

    /** The texts of the action's steps, as the result stepper shows them. */
    fun stepsRes(type: ProcessType) = when (type) {
        ProcessType.JUNK -> R.array.junk_result_steps
        ProcessType.ENERGY -> R.array.energy_result_steps
        ProcessType.MEMORY -> R.array.memory_result_steps
        else -> R.array.cpu_result_steps
    }
}
