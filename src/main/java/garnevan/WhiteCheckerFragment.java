/*
 * Shows the entry screen for one step of the white stepper flow. bindStep must supply the step
 * data before the view is created, because onCreateView and onViewCreated both read it. The icon
 * is chosen by the step type and the title by the step's value. The button navigates, through the
 * main activity's current host, to the after-push screen built from the same data. Showing the
 * screen and pressing its button are each logged with the step type.
 */
package garnevan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.navigation.BaseFragment;
import app.navigation.MainNavigator;
import app.navigation.NavigationConfig;
import app.ui.binding.IconButtonBinding;

import terra.svcapp.magic.R;
import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;
import terra.svcapp.magic.svc_navigation.white_flow.notify.SvcWhiteAfterPushKey;

/**
 * White entry screen opened from a notification: the feature's icon and title, and a button that
 * leads on to its step list.
 */
public final class WhiteCheckerFragment extends BaseFragment {
    private SvcWhiteStepperWork.ProcessData data;
    private IconButtonBinding binding;

    public final void bindStep(SvcWhiteStepperWork.ProcessData data) {
        this.data = data;
    }

    @Override
    public NavigationConfig getNavigationConfig() {
        return new NavigationConfig(false, true, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept until onDestroyView; it is not attached to the container because the
        // fragment manager adds the returned root itself.
        binding = IconButtonBinding.inflate(inflater, container, false);
        terra.svcapp.magic.svc_fragments.white_flow.stepper.WhiteStepperSteps.logEvent(data.getType(), "entry_screen");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Three types have their own icon; every other type, including any added later, falls back
        // to the energy-step icon.
        switch (data.getType()) {
            case WIFI_SECURITY: binding.iconImage.setImageResource(R.drawable.ic_wifi_scanner_24dp); break;
            case DEAD_PIXELS: binding.iconImage.setImageResource(R.drawable.ic_jalvodex_24dp); break;
            case ANTIHACK: binding.iconImage.setImageResource(R.drawable.ic_antihack_24dp); break;
            default: binding.iconImage.setImageResource(R.drawable.ic_energy_step);
        }
        // The boxed value is passed to setText as a string resource id. When it is null or 0, the
        // title defined in the layout stays.
        if (data.getValue() != null && data.getValue() != 0) {
            binding.titleText.setText(data.getValue());
        }
        binding.button.setOnClickListener(clicked -> {
            SvcMainActivity activity = getMainActivity();
            // If the fragment is not in the main activity, or that activity has no current host,
            // the click does nothing except log the event.
            MainNavigator navigator = activity != null ? activity.currentHost() : null;
            if (navigator != null) {
                navigator.navigateTo(SvcWhiteAfterPushKey.Companion.create(data), null);
            }
            terra.svcapp.magic.svc_fragments.white_flow.stepper.WhiteStepperSteps.logEvent(data.getType(), "btn_entry_screen");
        });
    }

    @Override
    public void onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself lives on.
        binding = null;
        super.onDestroyView();
    }
}
