/*
 * Shows one stepper screen for the ProcessData held by a delegate. The view is inflated in
 * onCreateView, which also logs an entry event named after the data's type. onViewCreated then
 * sets an icon and a title picked by that type and wires the button. A click navigates through the
 * main activity's current host to a screen built from the same data, then logs a button event.
 * getBinding needs onCreateView to have run first.
 */
package app.stepper.step2;

import app.power.ProcessType;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import terra.svcapp.magic.R;

import app.core.AppServices;


import app.navigation.BaseFragment;
import app.navigation.MainNavigator;
import app.navigation.NavigationConfig;
import app.ui.binding.IconButtonBinding;

import delegates.StepperDelegates;

import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;
import terra.svcapp.magic.svc_navigation.black_flow.notify.SvcAfterPushKey;

import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class ProcessStepFragment extends BaseFragment {

    /**
     * Holds a single reference for the "data" property. The delegate receives index 0 on every get
     * and set, so that index must match getData and setData.
     */
    static final KProperty<Object>[] PROPERTIES = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProcessStepFragment.class, "data", "getData()Lterra/svcapp/magic/svc_fragments/black_flow/stepper/SvcBlackStepperWork$ProcessData;", 0))};
    /**
     * Every read and write of the ProcessData goes through this delegate, so getData reflects
     * whatever it holds.
     */
    private final ReadWriteProperty dataDelegate = StepperDelegates.argument();
    private IconButtonBinding binding;

    public final SvcBlackStepperWork.ProcessData getData() {
        return (SvcBlackStepperWork.ProcessData) this.dataDelegate.getValue(this, PROPERTIES[0]);
    }

    public final void setData(SvcBlackStepperWork.ProcessData processData) {
        // Rejects null before the delegate sees it, which throws at the call site.
        Intrinsics.checkNotNullParameter(processData, "<set-?>");
        this.dataDelegate.setValue(this, PROPERTIES[0], processData);
    }

    @Override
    public NavigationConfig getNavigationConfig() {
        return new NavigationConfig(false, true, false);
    }

    @Override
    public int getTitleRes() {
        // Unlike the icon and title switches, this one has no DANGEROUS_APPS case. That type, and
        // any other unlisted type, falls to default and gets R.string.app_name.
        switch (getData().getType()) {
            case ENERGY:
                return 2131951933;
            case MEMORY:
                return 2131952155;
            case CPU:
                return 2131951878;
            case JUNK:
                return 2131952228;
            default:
                return R.string.app_name;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the root is returned instead so the
        // fragment system can attach it.
        this.binding = IconButtonBinding.inflate(inflater, container, false);
        // The event name is the prefix plus the enum constant's name, so JUNK logs
        // "entry_screen_JUNK". This runs each time the view is recreated.
        AppServices.getInstance().getEventLog().logEvent("entry_screen_" + getData().getType().name());
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both helpers reach the view through getBinding, so they depend on onCreateView having
        // set the binding.
        setCategoryIcon(getData().getType());
        setCategoryTitle(getData().getType());
        ProcessStepFragment fragment = this;
        getBinding().button.setOnClickListener(clicked -> onButtonClicked(fragment, clicked));
    }

    private static final void onButtonClicked(ProcessStepFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.openNextStep();
    }

    private final void openNextStep() {
        // When there is no main activity or no current host, navigation is silently skipped.
        SvcMainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            MainNavigator mainNavigator = mainActivity.currentHost();
            if (mainNavigator != null) {
                mainNavigator.navigateTo(SvcAfterPushKey.FACTORY.create(getData()), null);
            }
        }
        // Logged even when navigation was skipped above, for example "btn_entry_screen_CPU" for
        // CPU.
        AppServices.getInstance().getEventLog().logEvent("btn_entry_screen_" + getData().getType().name());
    }

    private final void setCategoryIcon(ProcessType type) {
        int iconRes;
        // Each listed type has its own icon, and any other type gets the default icon.
        switch (type) {
            case ENERGY:
                iconRes = 2131231149;
                break;
            case MEMORY:
                iconRes = 2131231350;
                break;
            case CPU:
                iconRes = 2131231133;
                break;
            case JUNK:
                iconRes = 2131231085;
                break;
            case DANGEROUS_APPS:
                iconRes = 2131231066;
                break;
            default:
                iconRes = 2131231089;
                break;
        }
        getBinding().iconImage.setImageResource(iconRes);
    }

    private final void setCategoryTitle(ProcessType type) {
        String base;
        // Although named suffix, this string is placed before the type-specific part. The default
        // branch reuses the same id as ENERGY, so unlisted types show ENERGY's text.
        String suffix = getString(2131951825);
        switch (type) {
            case ENERGY:
                base = getString(2131951819);
                break;
            case MEMORY:
                base = getString(2131951820);
                break;
            case CPU:
                base = getString(2131951815);
                break;
            case JUNK:
                base = getString(2131951814);
                break;
            case DANGEROUS_APPS:
                base = getString(2131951816);
                break;
            default:
                base = getString(2131951819);
                break;
        }
        // The result is suffix followed by base, so parts "X " and "Y" give "X Y".
        String finalTitle = suffix + base;
        getBinding().titleText.setText(finalTitle);
    }

    private final IconButtonBinding getBinding() {
        IconButtonBinding adEventListener = this.binding;
        // Throws if called before onCreateView has assigned the binding.
        Intrinsics.checkNotNull(adEventListener);
        return adEventListener;
    }
}
