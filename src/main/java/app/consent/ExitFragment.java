/*
 * Runs the closing screen: onCreateView inflates the binding that getBinding guards, and
 * onViewCreated notifies the main activity and wires the button. A tap logs tap_finish, then asks
 * the activity's current navigator to go back; with no activity or navigator, the tap only logs.
 * onDestroyView clears the binding so the view is not held after it is destroyed.
 */
package app.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.BackPressHandler;

import app.navigation.BaseFragment;
import app.navigation.MainNavigator;
import app.navigation.NavigationConfig;

import app.ui.binding.ExitBinding;

import terra.svcapp.magic.svc_activities.SvcMainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Final screen. Logs the {@code finish} event on creation; the finish button
 * navigates back.
 */
public final class ExitFragment extends BaseFragment implements BackPressHandler {

    private ExitBinding binding;

    @Override
    public NavigationConfig getNavigationConfig() {
        // Same as ConsentFragment's config except that the third flag is false.
        return new NavigationConfig(false, true, false);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged in onCreate rather than onCreateView, so rebuilding the view of the same fragment
        // instance does not log it again.
        ConsentLogger.INSTANCE.logEvent("finish");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = ExitBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that a later getBinding call fails instead of reaching a
        // destroyed view; the next onCreateView sets it again.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SvcMainActivity activity = getMainActivity();
        if (activity != null) {
            // Runs on each view creation, so the activity is told every time the screen is
            // rebuilt.
            activity.onFinishScreenShown();
        }
        getBinding().finishButton.setOnClickListener(clicked -> onFinishClick(this, clicked));
    }

    private static final void onFinishClick(ExitFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ConsentLogger.INSTANCE.logEvent("tap_finish");
        SvcMainActivity activity = fragment.getMainActivity();
        if (activity != null) {
            MainNavigator nav = activity.currentHost();
            if (nav != null) {
                nav.goBack();
            }
        }
    }

    private ExitBinding getBinding() {
        ExitBinding current = binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    @Override
    public int getTitleRes() {
        return 2131951774;
    }
}
