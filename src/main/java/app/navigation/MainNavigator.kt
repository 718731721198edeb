/*
 * Installs a simple-stack backstack on the activity, with one start key picked from the user
 * session, and acts as its state changer. Each state change is handed to FragmentFlowController,
 * which reports fragment switches through onFragmentChanged, and the Callback is told once a
 * change is done. navigateTo and navigateAndFlag replace the top key when the history holds more
 * than one entry and push otherwise. If the backstack or its state changer is missing, they
 * recreate the activity instead. Every getter calls getBackstack, so it assumes the init block has
 * run.
 */
package app.navigation

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.AppServices
import app.notification.PushManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.StateChanger
import com.zhuinden.simplestack.navigator.Navigator as StackNavigator
import session.UserSession
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_navigation.SvcBaseKey
import terra.svcapp.magic.svc_navigation.black_flow.SvcMainBlackKey
import terra.svcapp.magic.svc_navigation.white_flow.SvcMainWhiteKey

class MainNavigator(
    private val activity: AppCompatActivity,
    private val container: ViewGroup,
    private val fragmentManager: FragmentManager,
    private val callback: Callback
) : StateChanger, FragmentFlowController.Callback {

    interface Callback {
        fun onFragment(fragment: Fragment)
        fun onDone()
    }

    /**
     * This is declared above init, so it is already set when install hands the first state change
     * to handleStateChange.
     */
    private val flowController = FragmentFlowController(
        fragmentManager,
        R.id.fragmentContainer,
        this
    )
    init {
        StackNavigator
            .configure()
            .setStateChanger(this)
            .install(
                activity,
                container,
                History.single(resolveStartKey())
            )
        // Back below the root, handed on by the activity, goes one screen back.
        activity.onBackPressedDispatcher.addCallback(activity) { StackNavigator.getBackstack(activity).goBack() }
    }

    private fun resolveStartKey(): SvcBaseKey {
        val session = UserSession.getInstance()
        // A null session counts as inactive and leads to the white flow.
        return if (session?.isActive() == true) {
            SvcMainBlackKey.FACTORY.create()
        } else {
            SvcMainWhiteKey.FACTORY.create()
        }
    }

    fun navigateTo(key: SvcBaseKey, bundle: Bundle? = null) {
        // The bundle is only logged and is not passed on to navigation.
        bundle?.let {
            AppServices.getInstance().eventLog.logEvent("try_show_result_fragment", it)
        } ?: AppServices.getInstance().eventLog.logEvent("try_show_result_fragment")
        // A missing backstack is recorded and treated like one without a state changer, which
        // leads to the recreate branch.
        val manager = try { StackNavigator.getBackstack(activity) } catch(e: NullPointerException) { FirebaseCrashlytics.getInstance().recordException(e); null }
        if (manager?.hasStateChanger() == true) {
            // For history [root, A], replaceTop gives [root, key]. For [root], goTo gives [root,
            // key].
            if (manager.getHistory<Any>().size > 1) {
                manager.replaceTop(key, StateChange.FORWARD)
            } else {
                manager.goTo(key)
            }
        } else {
            try {
                // Recreating an activity that is finishing is skipped, and any failure is only
                // recorded.
                if (!activity.isFinishing) {
                    activity.recreate()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    val isNavigatorAvailable: Boolean
        get() = StackNavigator.isNavigatorAvailable(activity)
    val isOutsideFlows: Boolean
        get() = getTopKey() !is SvcMainBlackKey && getTopKey() !is SvcMainWhiteKey

    fun getTopKey(): SvcBaseKey =
        StackNavigator.getBackstack(activity).getHistory<Any>().top() as SvcBaseKey

    override fun handleStateChange(
        stateChange: StateChange,
        completionCallback: StateChanger.Callback
    ) {
        // When the top key is unchanged, the change completes without touching fragments and
        // onDone is not called.
        if (stateChange.isTopNewKeyEqualToPrevious()) { completionCallback.stateChangeComplete(); return }
        flowController.applyStateChange(stateChange)
        completionCallback.stateChangeComplete()
        // onDone runs only after the backstack has been told the change is complete.
        callback.onDone()
    }
    /**
     * This jumps straight to the root rather than one step back, unlike the back-press callback.
     */
    fun goBack() { StackNavigator.getBackstack(activity).jumpToRoot(StateChange.BACKWARD) }
    val isAtRoot: Boolean
        get() = StackNavigator.getBackstack(activity).getHistory<Any>().size <= 1
    val currentFragment: Fragment?
        get() = fragmentManager
            .findFragmentByTag(
                (StackNavigator.getBackstack(activity).getHistory<Any>().get(StackNavigator.getBackstack(activity).getHistory<Any>().size - 1) as SvcBaseKey).keyString()
            )

    override fun onFragmentChanged(fragment: Fragment) { callback.onFragment(fragment) }

    /**
     * This works like navigateTo without the logging, and it marks the push action as used only
     * when a navigation is really dispatched.
     */
    fun navigateAndFlag(key: SvcBaseKey) {
        val manager = try { StackNavigator.getBackstack(activity) } catch (e: NullPointerException) { FirebaseCrashlytics.getInstance().recordException(e); null }
        if (manager?.hasStateChanger() == true) {
            PushManager.pncPrefs.setActionUsed(true)
            if (manager.getHistory<Any>().size > 1) {
                manager.replaceTop(key, StateChange.FORWARD)
            } else {
                manager.goTo(key)
            }
        } else {
            try {
                if (!activity.isFinishing) {
                    activity.recreate()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

}
