/*
 * Base fragment for a tabbed pager screen whose content and adapter come from subclasses through
 * setupContent and prepareAdapter. Once the view exists, a coroutine posts pager-callback
 * registration, runs setupContent, subscribes to the activity's billing manager and then tries to
 * dispatch a foreground action. If that dispatcher is disabled, a dialog offers to enable it and
 * dispatch again. The page callback is unregistered when the view is destroyed.
 */
package dordeRen

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import billing.BillingManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.core.AppServices
import app.ui.binding.MainTabsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.BaseFragment
import app.navigation.NavigationConfig
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import paywall.InstalledAppsStore
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_activities.SvcMainActivity

abstract class MainFragment : BaseFragment(), BillingManager.StateListener {
    /**
     * Registered only if it is non-null after prepareAdapter has run, and unregistered again in
     * onDestroyView.
     */
    var pageCallback: OnPageChangeCallback? = null
    /**
     * Once non-null, initWidget returns early, so this fragment is added as a state listener at
     * most once.
     */
    private var component: BillingManager? = null

    var binding: MainTabsBinding? = null
    /**
     * The trailing lambda routes this config's callback to applyLanguage.
     */
    private val tabInfo = NavigationConfig(
        true,
        true,
        true,
        R.drawable.app_logo,
        { applyLanguage() }
    )

    abstract fun setupContent()

    abstract fun prepareAdapter()

    private fun attachPageCallback() {
        try {
            prepareAdapter()

            // Read after prepareAdapter, so a callback that prepareAdapter assigns is the one
            // registered.
            pageCallback?.let {
                binding?.viewPager?.registerOnPageChangeCallback(it)
            }
        } catch(e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun registerPageCallback() {
        try {
            val pager = binding?.viewPager
            // The try only covers exceptions thrown by post itself; attachPageCallback runs later
            // and catches its own errors.
            pager?.post {
                attachPageCallback()
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(
                IllegalStateException("ViewPager didn't attach")
            )
        }
    }

    override fun getNavigationConfig(): NavigationConfig {
        return tabInfo
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Without this, the pager of the destroyed view would still hold the callback.
        pageCallback?.let {
            binding?.viewPager?.unregisterOnPageChangeCallback(it)
        }
    }

    private fun applyLanguage() {
        val activity = getMainActivity()
        if (activity != null) {
            InstalledAppsStore.setLanguage(activity, "MyLanguage")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Bound to the fragment's own lifecycle, not the view's
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                registerPageCallback()

                setupContent()

                initWidget()

                showWidget()
            }
        }
    }

    private fun initWidget() {
        if (component != null) {
            return
        }

        val activity = requireActivity()
        (activity as SvcMainActivity).sessionRef().also {
            component = it
            it?.addStateListener(this)
        }

        // If billing is already ready, the current state is delivered at once instead of waiting
        // for the next listener event.
        var paymentKitHost = getMainActivity()
        if (paymentKitHost != null) {
            val service = paymentKitHost.currentSession()
            if (service != null) {
                if (service.getBilling().isBillingReady()) {
                    onStateChanged()
                }
            }
        }
    }

    /**
     * Does nothing here; subclasses can override it to react to billing changes.
     */
    override fun onStateChanged() {

    }

    private fun showWidget() {
        AppServices.getInstance().eventLog.logEvent("show_widget")

        if (AppServices.getInstance().foregroundDispatcher.isEnabled()) {
            // Uses the fragment's scope, so the delayed dispatch can still run after the view is
            // gone; after 1000 ms it dispatches on the main thread.
            lifecycleScope.launch {
                try {
                    delay(1000)

                    withContext(Dispatchers.Main) {
                        AppServices.getInstance().foregroundDispatcher.dispatch()
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } else if (isAdded && !isDetached) {
            showRetryDialog()
        }
    }

    private fun showRetryDialog() {
        if (getMainActivity()?.isFinishing != true) {
            val listener = DialogInterface.OnClickListener { di, i ->
                if (i != -1) {
                    return@OnClickListener
                }

                AppServices.getInstance().eventLog.logEvent("widget_opened_again")
                AppServices.getInstance().foregroundDispatcher.setEnabled(true)
                AppServices.getInstance().foregroundDispatcher.dispatch()
            }

            AlertDialog.Builder(getMainActivity()!!, R.style.AlertDialogStyle)
                .setMessage(resources.getString(R.string.dialog_error_message))
                .setPositiveButton(resources.getString(R.string.dialog_error_ok), listener)
                .setNegativeButton(resources.getString(R.string.dialog_error_exit), listener)
                .show()
        }
    }
}
