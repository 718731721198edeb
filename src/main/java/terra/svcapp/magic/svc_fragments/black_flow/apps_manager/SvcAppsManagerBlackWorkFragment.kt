/*
 * Drives a step-by-step screen that lists scanned apps with more than one threat and takes the
 * user through them one at a time. loadApps builds the State once, and setState stores and renders
 * it. The first item whose status is Idle is the current app, and every dispatched action targets
 * it. Each button maps that app's isFixed flag to an Action, and dispatchAction navigates to a
 * processing screen with it. Finished package names come back through processingState and turn the
 * matching item Fixed; when no Idle item is left, rendering hands off to a congratulations screen
 * after a short delay.
 */
package terra.svcapp.magic.svc_fragments.black_flow.apps_manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.core.AppServices
import app.dialog.BackPressHandler
import app.dialog.ConfirmDialogFragment
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.navigator.Navigator
import app.navigation.BaseFragment
import app.navigation.NavigationConfig
import app.ui.binding.BlackAppsManagerBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_navigation.black_flow.apps_manager.SvcAppsManagerProcessBlackKey
import terra.svcapp.magic.svc_navigation.common_flow.apps_manager.SvcAppsManagerCongratulationsKey
import app.consent.ConsentLogger
import app.power.ScanAppInfo

class SvcAppsManagerBlackWorkFragment : BaseFragment(), BackPressHandler {

    override fun getTitleRes(): Int = R.string.apps_manager_title

    override fun getNavigationConfig(): NavigationConfig {
        return NavigationConfig(false,
            true,
            false)
    }

    /**
     * Throws if read before onCreateView has set _binding, so it must only be read after the view
     * is inflated.
     */
    private val binding: BlackAppsManagerBinding get() = _binding!!
    private var _binding: BlackAppsManagerBinding? = null

    /**
     * Last stored screen state; null until loadApps runs, and each handler that reads it returns
     * early while it is null.
     */
    private var state: SvcAppsManagerWorkBlack.State? = null

    private var dialog: ConfirmDialogFragment? = null

    /**
     * Tracks the delayed hand-off to the congratulations screen so that repeated renders do not
     * start a second one.
     */
    private var congratulationsJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BlackAppsManagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appsList.configure(createAppsManagerAdapter())
        binding.fixAllButton.setOnClickListener {
            ConsentLogger.INSTANCE.logWebEvent("tap_fix_all")
            fixCurrentApp()
        }
        binding.openButton.setOnClickListener { openAppsManager() }
        binding.primaryButton.setOnClickListener { fixOrSkipCurrent() }
        binding.secondaryButton.setOnClickListener { trustOrSkipCurrent() }
        binding.action3.setOnClickListener { openSettings() }
        // Subscribing happens before loadApps, and a package name that arrives while state is
        // still null is dropped by markPackageFixed.
        subscribeToProcessingUpdates()
        loadApps()
    }

    private fun subscribeToProcessingUpdates() {
        // With CREATED, collection runs from view creation until the view is destroyed, even while
        // the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted value is the package name of an app whose processing has finished
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                SvcAppsManagerWorkBlack.processingState.collect { pkg ->
                    markPackageFixed(pkg)
                }
            }
        }
    }

    /**
     * Consumes every back press by returning true, and asks through a dialog instead of leaving
     * directly.
     */
    override fun onBackPressed(): Boolean {
        ConsentLogger.INSTANCE.logEvent("back_home")
        showBackDialog()
        return true
    }

    private fun openAppsManager() {
        // Both calls are null-safe, so nothing happens without an activity or host.
        mainActivity?.currentHost()?.goBack()
    }

    private fun openSettings() {
        ConsentLogger.INSTANCE.logWebEvent("settings")
        // Uses the current Idle app like the other actions; renderState shows action3 only when
        // that app's isFixed is false.
        dispatchAction(SvcAppsManagerWorkBlack.Action.Settings)
    }

    private fun trustOrSkipCurrent() {
        val s = state ?: return
        val app = s.items.firstOrNull { it.status == SvcAppsManagerWorkBlack.AppItem.Status.Idle } ?: return

        ConsentLogger.INSTANCE.logWebEvent(
            if (app.isFixed) "tap_skip" else "tap_trust"
        )

        // isFixed true dispatches Skip and false dispatches Trust, matching the secondary button
        // labels set in renderState.
        when (app.isFixed) {
            true -> dispatchAction(SvcAppsManagerWorkBlack.Action.Skip)
            false -> dispatchAction(SvcAppsManagerWorkBlack.Action.Trust)
        }
    }

    private fun fixCurrentApp() {
        val s = state ?: return
        val app = s.items.firstOrNull { it.status == SvcAppsManagerWorkBlack.AppItem.Status.Idle } ?: return

        // The loading flag is stored without calling setState, so nothing is re-rendered here;
        // dispatchAction reads this copy to build the process data.
        state = s.copy(isLoading = true)

        // Same mapping as the primary button: isFixed true leads to Uninstall and false to Skip,
        // so the fix-all button acts only on the current app.
        when (app.isFixed) {
            true -> dispatchAction(SvcAppsManagerWorkBlack.Action.Uninstall)
            false -> dispatchAction(SvcAppsManagerWorkBlack.Action.Skip)
        }
    }

    private fun fixOrSkipCurrent() {
        val s = state ?: return
        val app = s.items.firstOrNull { it.status == SvcAppsManagerWorkBlack.AppItem.Status.Idle } ?: return

        ConsentLogger.INSTANCE.logWebEvent(
            if (app.isFixed) "tap_fix_it" else "tap_skip"
        )

        when (app.isFixed) {
            true -> dispatchAction(SvcAppsManagerWorkBlack.Action.Uninstall)
            false -> dispatchAction(SvcAppsManagerWorkBlack.Action.Skip)
        }
    }

    private fun dispatchAction(action: SvcAppsManagerWorkBlack.Action) {
        val s = state ?: return
        // Unlike firstOrNull in the button handlers, first throws NoSuchElementException when no
        // item is Idle; those handlers check for one before calling.
        val app = s.items.first { it.status == SvcAppsManagerWorkBlack.AppItem.Status.Idle }

        val data = SvcAppsManagerWorkBlack.ProcessData(app.appInfo.packageName,
            app.appInfo.name,
            action,
            app.isFixed
        )
        // The process screen receives the current app's package name, display name, the chosen
        // action and its isFixed flag, and is pushed on top of this screen.
        Navigator.getBackstack(requireActivity())
            .goTo(SvcAppsManagerProcessBlackKey.FACTORY.create(data))
    }

    private fun markPackageFixed(pkg: String) {
        val s = state ?: return

        // Every item with the matching package name becomes Fixed; an unknown name changes nothing
        // but still logs a step and re-renders.
        val updatedItems = s.items.map {
            if (it.appInfo.packageName == pkg) it.copy(
                status = SvcAppsManagerWorkBlack.AppItem.Status.Fixed
            ) else it
        }

        val updated = s.copy(items = updatedItems)

        // Counts every non-Idle item, not only Fixed ones. Example: with four items of which one
        // is already Fixed, finishing a second one logs step_2.
        val fixedCount = updated.items.count {
            it.status != SvcAppsManagerWorkBlack.AppItem.Status.Idle
        }
        ConsentLogger.INSTANCE.logWebEvent("step_$fixedCount")

        setState(updated)
    }

    private fun loadApps() {
        // Only apps reporting multiple threats are listed; level takes the scanner's
        // scannedThreadsCount, while count is the number of list items built from them.
        val threats: List<ScanAppInfo> = AppServices.getInstance().featureManagers.securityScanner.apps.filter { it.hasMultipleThreats() }
        val items = SvcAppsManagerWorkBlack.createItems(
            threats,
            requireContext()
        )

        setState(
            SvcAppsManagerWorkBlack.State(
                isLoading = false,
                items = items,
                level = AppServices.getInstance().featureManagers.securityScanner.scannedThreadsCount,
                count = items.size
            )
        )
    }

    private fun renderState(state: SvcAppsManagerWorkBlack.State) {
        val delegates = binding.appsList
        delegates.setItems(SvcAppsManagerWorkBlack.createListItems(state))

        binding.title.text = getString(
            R.string.black_apps_manager_title,
            state.count
        )

        binding.subtitle.text = getString(
            R.string.black_apps_manager_subtitle,
            state.level
        )

        // The two containers get opposite visibility, so exactly one of the list and the progress
        // view is shown.
        binding.appsContainer.visibility = if (state.isLoading)
            View.GONE else
            View.VISIBLE

        binding.progressContainer.visibility = if (state.isLoading)
            View.VISIBLE else
            View.GONE

        val total = state
            .items
            .size
        // completed goes to the format string as a Long and total as an Int. With five items of
        // which two are no longer Idle, the text receives 2 and 5.
        val completed = state
            .items
            .count { it.status != SvcAppsManagerWorkBlack.AppItem.Status.Idle }
            .toLong()

        binding.progressText.text =
            getString(
                R.string.apps_manager_progress_text,
                completed,
                total
            )
        val currentApp =
            state.items.firstOrNull {
                it.status == SvcAppsManagerWorkBlack.AppItem.Status.Idle
            }
        // With no Idle item left, including an empty list right after loadApps, the screen moves
        // on and the button setup below is skipped.
        if (currentApp == null) {
            goToCongratulationsScreen()
            return
        }

        // Labels follow the current app's isFixed flag: fix and skip when true; skip and
        // add-trusted, with action3 shown, when false.
        binding.action3.visibility =
            if (currentApp.isFixed)
                View.GONE
            else
                View.VISIBLE

        binding.primaryButton.text =
            getString(
                if (
                    currentApp.isFixed
                )
                    R.string.apps_manager_action_fix
                else
                    R.string.apps_manager_action_skip
            )

        binding.secondaryButton.text =
            getString(
                if (
                    currentApp.isFixed
                )
                    R.string.apps_manager_action_skip
                else
                    R.string.apps_manager_action_add_trusted
            )
    }

    private fun goToCongratulationsScreen() {

        // Launched once per view: later renders that find no Idle item leave it to this one.
        if (congratulationsJob?.isActive == true) return
        congratulationsJob = viewLifecycleOwner.lifecycleScope.launch {

            // The block runs only while resumed. After 500 ms it replaces this screen at the top
            // of the backstack, so back does not return here; if the fragment pauses first, the
            // wait is cancelled and starts again on resume.
            repeatOnLifecycle(
                Lifecycle.State.RESUMED
            ) {

                delay(500)

                Navigator.getBackstack(requireActivity())
                    .replaceTop(SvcAppsManagerCongratulationsKey.FACTORY.create(), StateChange.FORWARD)
            }
        }
    }

    private fun setState(newState: SvcAppsManagerWorkBlack.State) {
        // The state is assigned before rendering so that renderState and later click handlers see
        // the same value.
        state = newState
        renderState(newState)
    }

    private fun showBackDialog() {
        // Three lambdas go to configure in order: go back, act on the current app, or only log
        // popup_ignore; each one also clears the stored dialog.
        dialog = ConfirmDialogFragment().apply {
            configure(R.string.apps_manager_back_title,
                R.string.apps_manager_back_message,
                R.string.apps_manager_back_confirm,
                { openAppsManagerFromDialog() },
                { fixCurrentAppFromDialog() },
                {
                    ConsentLogger.INSTANCE.logWebEvent("popup_ignore")
                    this@SvcAppsManagerBlackWorkFragment.dialog = null
                }
            )
        }

        dialog?.show(childFragmentManager, "back_dialog_apps_work")
    }

    /**
     * Logs the same popup_ignore event as the third dialog callback, but also navigates back.
     */
    private fun openAppsManagerFromDialog() {
        openAppsManager()
        ConsentLogger.INSTANCE.logWebEvent("popup_ignore")
        dialog = null
    }

    private fun fixCurrentAppFromDialog() {
        ConsentLogger.INSTANCE.logWebEvent("popup_fix_all")
        // Goes through fixCurrentApp, so it does nothing when state is null or no item is Idle.
        fixCurrentApp()
        dialog = null
    }

}
