/*
 * Shows an intermediate screen of the stepper flow for one process type. The fragment's argument
 * data supplies the type and step, and these pick the toolbar title, the icon and the label text.
 * onCreateView inflates the binding and logs a show event; onViewCreated then fills the icon and
 * label and wires the button. Pressing the button passes the same data on to the next action step
 * through the main activity's navigator and logs a click event. Every view method reads the shared
 * binding field, so the view must be inflated before onViewCreated runs.
 */
package terra.svcapp.magic.svc_fragments.black_flow.stepper;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import terra.svcapp.magic.R;

import java.util.List;

import app.ui.binding.ItemButtonBinding;

import kotlin.collections.ArraysKt;

import app.core.AppServices;

import delegates.StepperDelegates;

import delegates.LazyHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.navigation.BaseFragment;
import app.navigation.MainNavigator;
import app.navigation.NavigationConfig;

import app.power.ProcessType;

import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_navigation.black_flow.stepper.SvcActionStepKey;

/**
 * 在満足终点前页面
 * */
public final class ResultStepperFragment extends BaseFragment {

    /**
     * Holds the step data in the fragment's arguments; reads and writes go through the property
     * reference stored in propertyDelegates[0].
     */
    private final LazyHolder dataDelegate = StepperDelegates.argument();
    /**
     * Filled once in the static initializer; index 0 is the data property that the argument
     * delegate is called with.
     */
    static final KProperty<Object>[] propertyDelegates;
    public final SvcBlackStepperWork.ProcessData getData() {
        return (SvcBlackStepperWork.ProcessData)dataDelegate.getValue(this, propertyDelegates[0]);
    }
    public final void setData(SvcBlackStepperWork.ProcessData data) {
        // Rejects null data by throwing before the delegate stores anything.
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        dataDelegate.setValue(this, propertyDelegates[0], data);
    }
    private ItemButtonBinding binding;

    @Override
    public NavigationConfig getNavigationConfig() {
        // Returns the same fixed three flags to the base navigation setup whatever the process
        // type is.
        return new NavigationConfig(false, true, false);
    }

    @Override
    public int getTitleRes() {
        ProcessType id = getData().getType();
        int res;
        // Any type other than the four listed falls back to the app name as title; a null type
        // throws here, since switching on a null enum reference fails.
        switch (id) {
            case JUNK: res = 2131952228; break;
            case CPU: res = 2131951878; break;
            case MEMORY: res = 2131952155; break;
            case ENERGY: res = 2131951933; break;
            default: res = R.string.app_name; break;
        }
        return res;
    }

    @SuppressLint("SetTextI18n")
    private final void bindTitle() {
        // The label is this fixed prefix followed by one entry from a string array chosen by type.
        String title = getString(2131951825);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        List extra = null;
        String[] arr = null;
        ProcessType id = getData().getType();
        switch (id) {
            case JUNK:
                AppCompatActivity activity = getMainActivity();
                if (activity != null) {
                    Resources resources = activity.getResources();
                    if (resources != null) arr = resources.getStringArray(2130903059);
                }
                // With no main activity, arr stays null and this check throws instead of leaving
                // the label blank.
                Intrinsics.checkNotNull(arr);
                extra = ArraysKt.asList(arr);
                break;
            case ENERGY:
                AppCompatActivity activity1 = getMainActivity();
                if (activity1 != null) {
                    Resources resources1 = activity1.getResources();
                    if (resources1 != null) arr = resources1.getStringArray(2130903043);
                }
                Intrinsics.checkNotNull(arr);
                extra = ArraysKt.asList(arr);
                break;
            case CPU:
                AppCompatActivity activity2 = getMainActivity();
                if (activity2 != null) {
                    Resources resources2 = activity2.getResources();
                    if (resources2 != null) arr = resources2.getStringArray(2130903072);
                }
                Intrinsics.checkNotNull(arr);
                extra = ArraysKt.asList(arr);
                break;
            case MEMORY:
                AppCompatActivity activity3 = getMainActivity();
                if (activity3 != null) {
                    Resources resources3 = activity3.getResources();
                    if (resources3 != null) arr = resources3.getStringArray(2130903093);
                }
                Intrinsics.checkNotNull(arr);
                extra = ArraysKt.asList(arr);
                break;
            // Unlisted types read the same array as CPU.
            default:
                AppCompatActivity activity4 = getMainActivity();
                if (activity4 != null) {
                    Resources resources4 = activity4.getResources();
                    if (resources4 != null) arr = resources4.getStringArray(2130903072);
                }
                Intrinsics.checkNotNull(arr);
                extra = ArraysKt.asList(arr);
                break;
        }
        // The step is 1-based: step 1 reads index 0 and step 3 reads index 2, so a step of 0 or
        // one past the array's length throws.
        String extra1 = (String)extra.get(getData().getStep() - 1);
        getBinding().label.setText(title + extra1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup containerView,
             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Stored before anything calls getBinding, which fails while this field is null.
        binding = ItemButtonBinding.inflate(inflater, containerView, false);
        // The event name ends with the enum constant's name, e.g. rslt_between_show_JUNK for the
        // JUNK type.
        AppServices.getInstance().getEventLog().logEvent("rslt_between_show_" + getData().getType().name());
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    private final void bindIcon(ProcessType processIsType) {
        int icon;
        switch (processIsType) {
            case JUNK:
                icon = 2131231085;
                break;
            case CPU:
                icon = 2131231133;
                break;
            case MEMORY:
                icon = 2131231350;
                break;
            case ENERGY:
                icon = 2131231149;
                break;
            default:
                // Unlisted types get this fallback icon rather than failing.
                icon = 2131231089;
                break;
        }
        getBinding().icon.setImageResource(icon);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set the binding; icon, label and listener each read it
        // through getBinding.
        bindIcon(getData().getType());
        bindTitle();
        getBinding().button.setOnClickListener((v) -> onStartClicked(ResultStepperFragment.this, v));
    }

    private final ItemButtonBinding getBinding() {
        ItemButtonBinding binding = this.binding;
        // Throws if called before onCreateView has inflated the view.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private static final void onStartClicked(ResultStepperFragment fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        SvcMainActivity activity = fragment.getMainActivity();
        // Navigation is skipped when there is no activity or host, but the click event below is
        // still logged.
        if (activity != null) {
            MainNavigator navigator = activity.currentHost();
            if (navigator != null) {
                // Forwards the same ProcessData, so the next step sees this fragment's type and
                // step.
                navigator.navigateAndFlag(SvcActionStepKey.FACTORY.create(fragment.getData()));
            }
        }
        // The type name is appended directly, giving names such as btn_rslt_between_startCPU.
        AppServices.getInstance().getEventLog().logEvent("btn_rslt_between_start" + fragment.getData().getType().name());
    }

    static {
        // Builds the mutable property reference for data that getData and setData hand to the
        // delegate.
        propertyDelegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ResultStepperFragment.class, "data", "getData()Lterra/svcapp/magic/svc_fragments/black_flow/stepper/SvcBlackStepperWork$ProcessData;", 0))};
    }
}
