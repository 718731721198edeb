/*
 * Runs the start screen in a fixed order: onCreateView inflates the binding that every later step
 * reads through getBinding, onViewCreated starts the icon bounce and wires the button, and
 * onResume refreshes both texts from the scanner each time the screen comes back. A tap logs an
 * event and then either shows a ConfirmDialogFragment or navigates straight to app scanning. The
 * dialog's three callbacks share one Ref.ObjectRef holder with the code that shows it.
 * onDestroyView cancels the animator so it stops driving the icon once the view is gone.
 */
package app.consent;

import app.core.AppServices;
import app.power.SecurityScanner;
import app.ui.binding.ItemActionBinding;

import app.navigation.BaseFragment;
import app.navigation.MainNavigator;
import app.navigation.NavigationConfig;

import app.dialog.BackPressHandler;
import app.dialog.ConfirmDialogFragment;

import app.common.UsageAccessHelper;
import session.UserSession;

import kotlin.jvm.functions.Function0;

import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_navigation.common_flow.apps_manager.SvcAppsManagerScanningKey;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

/**
 * Start screen with a bouncing icon. The start button shows a consent dialog
 * when usage access is missing and opens app scanning otherwise.
 */
public final class ConsentFragment extends BaseFragment implements BackPressHandler {

    /**
     * Set in onCreateView; getBinding fails while this is null, so no view may be touched before
     * that point.
     */
    private ItemActionBinding binding;
    /**
     * Infinite bounce created in onViewCreated, cancelled and dropped in onDestroyView.
     */
    private ObjectAnimator animator;

    @Override
    public NavigationConfig getNavigationConfig() {
        // Same as ExitFragment's config except that the third flag is true.
        return new NavigationConfig(false, true, true);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = ItemActionBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling ends the infinite repeat; without it the animator would keep updating the
        // icon after its view is destroyed.
        if (animator != null) {
            ObjectAnimator a = animator;
            if (a != null) a.cancel();
            animator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume, so the texts pick up scan results produced while another screen
        // was showing.
        SecurityScanner scanner = AppServices.getInstance().getFeatureManagers().getSecurityScanner();
        if (scanner.hasScanResults()) {
            // The counts fill the format arguments of the two strings; for example, 12 apps and 3
            // threads are passed as 12 to the title and 3 to the subtitle.
            int scannedApps = scanner.getScannedAppsCount();
            int scannedThreads = scanner.getScannedThreadsCount();
            getBinding().titleText.setText(getString(2131951770, scannedApps));
            getBinding().subtitleText.setText(getString(2131951771, scannedThreads));
        } else {
            // Without results, both texts use fixed strings that take no arguments.
            getBinding().titleText.setText(getString(2131951773));
            getBinding().subtitleText.setText(getString(2131951887));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Moves the icon between 0 and 20 pixels down; REVERSE with a repeat count of -1
        // (infinite) makes it go back and forth, each leg taking 500 ms at constant speed.
        ObjectAnimator bounce = ObjectAnimator.ofFloat(
                getBinding().leadingIcon, "translationY", 0f, 20f);
        this.animator = bounce;
        if (bounce != null) {
            bounce.setDuration(500L);
            bounce.setRepeatMode(ObjectAnimator.REVERSE);
            bounce.setRepeatCount(-1);
            bounce.setInterpolator(new LinearInterpolator());
        }
        ObjectAnimator bounce2 = this.animator;
        if (bounce2 != null) {
            bounce2.start();
        }
        onViewReady();

        // The fragment is handed to the static handler, which looks up the activity only when the
        // click happens.
        getBinding().startButton.setOnClickListener(clicked -> onConsentClick(this, clicked));
    }

    private final void onViewReady() { }

    /**
     * Only a non-null, non-guest session without usage access sees the dialog; a null or guest
     * session, or one whose access is already granted, goes straight to scanning. Nothing happens
     * beyond the log call when there is no main activity or no current navigator.
     */
    private static final void onConsentClick(ConsentFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ConsentLogger.INSTANCE.logEvent("tap_start");

        UserSession current = UserSession.getInstance();
        if (current != null && !current.isGuest()) {
            SvcMainActivity activity = fragment.getMainActivity();
            if (activity != null) {
                final SvcMainActivity host = activity;
                if (!UsageAccessHelper.INSTANCE.isGranted(activity)) {
                    // The dialog is stored in the holder before configure so each callback can
                    // clear it and the show step below can read it back.
                    Ref.ObjectRef result = new Ref.ObjectRef();
                    ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                    result.element = dialog;

                    Function0 onAccept = new OnConsentAcceptedCallback(host, result);
                    Function0 onCancel = new ResetConsentCallback(result);
                    Function0 onDismiss = new ClearBindingCallback(result);

                    // Of the three callbacks, only the one passed second requests access and
                    // navigates; the other two only clear the holder.
                    dialog.configure(
                            2131951872,
                            2131951870,
                            2131951871,
                            onCancel,
                            onAccept,
                            onDismiss);
                    // The child fragment manager ties the dialog to this fragment's lifecycle.
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    // Read back from the holder; if it is null, nothing is shown.
                    ConfirmDialogFragment actual = (ConfirmDialogFragment) result.element;
                    if (actual != null) {
                        actual.show(fragmentManager, "consent_dialog_da");
                    }
                } else {
                    MainNavigator nav = host.currentHost();
                    if (nav != null) {
                        nav.navigateAndFlag(SvcAppsManagerScanningKey.FACTORY.create());
                    }
                }
            }
        } else {
            SvcMainActivity activity = fragment.getMainActivity();
            if (activity != null) {
                MainNavigator nav = activity.currentHost();
                if (nav != null) {
                    nav.navigateAndFlag(SvcAppsManagerScanningKey.FACTORY.create());
                }
            }
        }
    }

    /**
     * Throws through Intrinsics.checkNotNull when called before onCreateView has set the binding.
     */
    private ItemActionBinding getBinding() {
        ItemActionBinding current = binding;
        Intrinsics.checkNotNull(current);
        return current;
    }
}
