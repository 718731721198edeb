/*
 * Shows the second screen of a stepper flow for the process type held in the fragment's
 * ProcessData, then hands off to the next screen. onCreateView inflates the binding and logs an
 * entry event. onViewCreated configures the recycler, builds a StepWork at index 0 from the type's
 * step list, and binds the list items, title, icon and subtitle. The next button routes
 * DEAD_PIXELS to the dead-pixels action key and every other type to the stepper action key, then
 * logs a button event. Every binding access goes through getBinding, so onCreateView must run
 * first.
 */
package app.garnevan.step2;

import app.core.AppServices;
import app.navigation.BaseFragment;
import app.navigation.MainNavigator;
import app.navigation.NavigationConfig;
import app.power.ProcessType;
import app.ui.binding.Step2Binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import terra.svcapp.magic.R;
import com.lanbelix.sdk.recycler.TerraRecyclerView;

import delegates.StepperDelegates;

import java.util.List;

import delegates.LazyHolder;

import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_fragments.white_flow.stepper.WhiteStepperSteps;
import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;
import terra.svcapp.magic.svc_navigation.white_flow.dead_pixels.SvcJalvoDexActionKey;
import terra.svcapp.magic.svc_navigation.white_flow.stepper.SvcWhiteActionStepperKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class WhiteStep2Fragment extends BaseFragment {
    // Metadata of the delegated "data" property, passed to the delegate on every access
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(WhiteStep2Fragment.class, "data", "getData()Lterra/svcapp/magic/svc_fragments/white_flow/stepper/SvcWhiteStepperWork$ProcessData;", 0))};
    /**
     * Storage behind getData and setData; every method here that depends on the process type reads
     * it through this holder.
     */
    private final LazyHolder dataDelegate = StepperDelegates.argument();
    /**
     * Assigned in onCreateView and read only through getBinding, which fails while it is still
     * null.
     */
    private Step2Binding binding;
    private SvcWhiteStepperWork.StepWork stepState;

    private static final void onStepTwoClick(WhiteStep2Fragment whiteStep2Fragment, View view) {
        Intrinsics.checkNotNullParameter(whiteStep2Fragment, "whiteStep2Fragment");
        whiteStep2Fragment.proceedToNextStep();
    }

    private final void loadStepData() {
        List<Integer> steps;
        // Unmatched types fall back to the energy list, so ENERGY and the default case produce the
        // same steps.
        switch (getData().getType()) {
            case ANTIHACK:
                steps = WhiteStepperSteps.antihackSteps();
                break;
            case ENERGY:
                steps = WhiteStepperSteps.energySteps();
                break;
            case DEAD_PIXELS:
                steps = WhiteStepperSteps.jalvoDexSteps();
                break;
            case WIFI_SECURITY:
                steps = WhiteStepperSteps.wifiSecuritySteps();
                break;
            default:
                steps = WhiteStepperSteps.energySteps();
                break;
        }
        // The step index starts at 0; for WIFI_SECURITY the StepWork holds WIFI_SECURITY, 0 and
        // wifiSecuritySteps().
        showStep(new SvcWhiteStepperWork.StepWork(getData().getType(), 0, steps));
    }

    private final void bindStep(SvcWhiteStepperWork.StepWork stepItem) {
        TerraRecyclerView terraRecyclerView = getBinding().recycler;
        Intrinsics.checkNotNullExpressionValue(terraRecyclerView, "recycler");
        // Items are derived from the whole StepWork by the companion converter, so the list
        // reflects both its step list and its index.
        terraRecyclerView.setItems(SvcWhiteStepperWork.Companion.toItems(stepItem));
        getBinding().title.setText(getString(2131952179));
        int i;
        // The icon follows stepItem's type while the subtitle below follows getData's type. From
        // loadStepData both are the same, because the StepWork is built from getData().getType().
        // Unmatched types reuse the ENERGY icon and description.
        switch (stepItem.getType()) {
            case ANTIHACK:
                i = 2131230976;
                break;
            case ENERGY:
                i = 2131231149;
                break;
            case DEAD_PIXELS:
                i = 2131231415;
                break;
            case WIFI_SECURITY:
                i = 2131231632;
                break;
            default:
                i = 2131231149;
                break;
        }
        getBinding().icon.setImageResource(i);
        int descriptionRes;
        switch (getData().getType()) {
            case ANTIHACK:
                descriptionRes = 2131951720;
                break;
            case ENERGY:
                descriptionRes = 2131951930;
                break;
            case DEAD_PIXELS:
                descriptionRes = 2131951896;
                break;
            case WIFI_SECURITY:
                descriptionRes = 2131952427;
                break;
            default:
                descriptionRes = 2131951930;
                break;
        }
        getBinding().subtitle.setText(getString(descriptionRes));
    }

    /**
     * checkNotNull throws if this runs before onCreateView assigns binding, so binding work
     * depends on the view lifecycle order.
     */
    private final Step2Binding getBinding() {
        Step2Binding step2Binding = this.binding;
        Intrinsics.checkNotNull(step2Binding);
        return step2Binding;
    }

    private final void showStep(SvcWhiteStepperWork.StepWork stepItem) {
        // The state is stored before binding, so stepState matches what is on screen once bindStep
        // returns.
        this.stepState = stepItem;
        bindStep(stepItem);
    }

    private final void proceedToNextStep() {
        // The copy keeps type, value and text but carries 1 as its third argument. Only the
        // DEAD_PIXELS route uses it; the other route passes the original getData().
        SvcWhiteStepperWork.ProcessData processData = new SvcWhiteStepperWork.ProcessData(getData().getType(), getData().getValue(), 1, getData().getText());
        if (getData().getType() == ProcessType.DEAD_PIXELS) {
            SvcMainActivity svcMainActivity = getMainActivity();
            // If the activity or its current host is null, navigation is skipped, but the button
            // event at the end is still logged.
            if (svcMainActivity != null) {
                MainNavigator navigator = svcMainActivity.currentHost();
                if (navigator != null) {
                    navigator.navigateAndFlag(SvcJalvoDexActionKey.Companion.create(processData));
                }
            }
        } else {
            SvcMainActivity svcMainActivity2 = getMainActivity();
            if (svcMainActivity2 != null) {
                MainNavigator navigator2 = svcMainActivity2.currentHost();
                if (navigator2 != null) {
                    navigator2.navigateAndFlag(SvcWhiteActionStepperKey.factory.create(getData()));
                }
            }
        }
        // The event name appends the enum constant name, so type ENERGY logs "btn_step2_ENERGY".
        AppServices.getInstance().getEventLog().logEvent("btn_step2_" + getData().getType().name());
    }

    public final SvcWhiteStepperWork.ProcessData getData() {
        return (SvcWhiteStepperWork.ProcessData) this.dataDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setData(SvcWhiteStepperWork.ProcessData processData) {
        Intrinsics.checkNotNullParameter(processData, "<set-?>");
        this.dataDelegate.setValue(this, delegatedProperties[0], processData);
    }

    @Override
    public NavigationConfig getNavigationConfig() {
        return new NavigationConfig(false, true, false);
    }

    @Override
    public int getTitleRes() {
        // Types without a case fall back to the app name string.
        switch (getData().getType()) {
            case ANTIHACK:
                return 2131951703;
            case ENERGY:
                return 2131951933;
            case DEAD_PIXELS:
                return 2131951888;
            case WIFI_SECURITY:
                return 2131952407;
            default:
                return R.string.app_name;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false, so the container attaches the returned root itself.
        this.binding = Step2Binding.inflate(layoutInflater, viewGroup, false);
        // Reading getData here means the ProcessData must already be available when the view is
        // created, for example "entry_step2_ANTIHACK".
        AppServices.getInstance().getEventLog().logEvent("entry_step2_" + getData().getType().name());
        ConstraintLayout konst = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(konst, "getRoot(...)");
        return konst;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter is configured before loadStepData, whose bind step calls setItems on this
        // recycler.
        getBinding().recycler.configure(WhiteStepperSteps.createAdapter());
        loadStepData();
        WhiteStep2Fragment fragment = this;
        // The listener captures this fragment, and each click runs proceedToNextStep through
        // onStepTwoClick.
        getBinding().nextButton.setOnClickListener(view1 -> onStepTwoClick(fragment, view1));
    }
}
