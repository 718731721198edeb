/*
 * Wraps a FragmentActivity so that every DialogFragment in its fragment manager can be dismissed.
 * The appDialogs extension builds a new wrapper on each access.
 */
package dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** The dialogs open over an activity. */
class AppDialogs(private val activity: FragmentActivity) {
    fun dismissAll() {
        // dismissAllowingStateLoss lets this work even after the activity's state has been saved.
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }
}

val FragmentActivity.appDialogs: AppDialogs
    get() = AppDialogs(this)
