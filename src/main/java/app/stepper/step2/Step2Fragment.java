/*
 * Shows the second screen of a stepper for one process type, and moves on to the action step when
 * the user taps next. The process data is stored through an argument delegate and must be set with
 * setProcessData before the view is created, because onCreateView already reads its type. After
 * onCreateView inflates the binding and logs an entry event, onViewCreated configures the list and
 * then calls loadStepData. That chain (setStepData, bindStepData, bindHeader) fills the list with
 * up to three steps and sets a type-specific icon, title and subtitle. Only then is the next
 * button wired.
 */
package app.stepper.step2;

import app.ui.binding.Step2Binding;
import app.core.AppServices;
import app.navigation.BaseFragment;
import app.navigation.MainNavigator;
import app.navigation.NavigationConfig;
import app.power.ProcessType;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import terra.svcapp.magic.R;
import com.lanbelix.sdk.recycler.TerraRecyclerView;

import delegates.StepperDelegates;

import delegates.LazyHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.BlackStepperSteps;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;
import terra.svcapp.magic.svc_navigation.black_flow.stepper.SvcActionStepKey;

public final class Step2Fragment extends BaseFragment {

	/**
	 * Holds one property reference, which getProcessData and setProcessData pass to the delegate
	 * as the key at index 0.
	 */
	static final KProperty[] propertyDelegates = {
			Reflection.mutableProperty1(
					new MutablePropertyReference1Impl(
						Step2Fragment.class,
						"data",
						"getData()Lterra/svcapp/magic/svc_fragments/black_flow/stepper/SvcBlackStepperWork$ProcessData;",
						0))
	};

	/**
	 * Stays null until onCreateView assigns it, so any getBinding call made earlier throws.
	 */
	private Step2Binding binding;
	/**
	 * Backing store for the process data, read and written only through getProcessData and
	 * setProcessData.
	 */
	private final LazyHolder viewModelHolder = StepperDelegates.argument();
	private SvcBlackStepperWork.StepData data;

	private Step2Binding getBinding() {
		Step2Binding b = binding;
		Intrinsics.checkNotNull(b);
		return b;
	}

	/**
	 * Navigation runs only when both the activity and its current host exist, but the click event
	 * is logged in every case. For example, a CPU process logs "btn_step2_CPU".
	 */
	private static final void onNextClick(Step2Fragment fragment, View v) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		SvcMainActivity activity = fragment.getMainActivity();
		if (activity != null) {
			MainNavigator navigator = activity.currentHost();
			if (navigator != null) {
				// The next step is built from the same process data this fragment received, so its
				// type carries forward.
				navigator.navigateAndFlag(SvcActionStepKey.FACTORY.create(fragment.getProcessData()));
			}
		}
		AppServices.getInstance().getEventLog().logEvent("btn_step2_" + fragment.getProcessData().getType().name());
	}

	/**
	 * The title is the same for every type and only the subtitle varies; any type not listed
	 * reuses the ENERGY subtitle.
	 */
	private final void bindHeader(ProcessType type) {
		String title = getString(2131952179);
		Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
		String subtitle = null;
		switch (type) {
			case ENERGY:
				subtitle = getString(2131951930);
				break;
			case CPU:
				subtitle = getString(2131951880);
				break;
			case JUNK:
				subtitle = getString(2131951792);
				break;
			case MEMORY:
				subtitle = getString(2131952046);
				break;
			default:
				subtitle = getString(2131951930);
				break;
		}
		Intrinsics.checkNotNull(subtitle);
		getBinding().title.setText(title);
		getBinding().subtitle.setText(subtitle);
	}

	/**
	 * CPU, JUNK and MEMORY each get their own icon, while ENERGY and any other type keep the
	 * initial default icon.
	 */
	private final void bindStepData(SvcBlackStepperWork.StepData data) {
		TerraRecyclerView recycler = getBinding().recycler;
		Intrinsics.checkNotNullExpressionValue(recycler, "recycler");
		recycler.setItems(SvcBlackStepperWork.StepItems.build(data));
		ProcessType type = data.getType();
		int iconRes = 2131231149;
		switch (type) {
			case CPU:
				iconRes = 2131231133;
				break;
			case JUNK:
				iconRes = 2131231085;
				break;
			case MEMORY:
				iconRes = 2131231350;
				break;
			default:
				iconRes = 2131231149;
				break;
		}
		getBinding().icon.setImageResource(iconRes);
		BlackStepperSteps.trackStep(data.getType(), "pre_step");
		// When this is reached from loadStepData, the header type and the step data's type come
		// from the same process data.
		bindHeader(getProcessData().getType());
		// Show the scroll bar only when the list is taller than the view.
		getBinding().recycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removing the listener first makes the check run once instead of on every later
				// layout pass.
				bindingOf(Step2Fragment.this).recycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				TerraRecyclerView recycler = bindingOf(Step2Fragment.this).recycler;
				TerraRecyclerView measured = bindingOf(Step2Fragment.this).recycler;
				// For example, a scroll range of 1200 against a height of 800 enables the scroll
				// bar, while 600 against 800 hides it.
				recycler.setVerticalScrollBarEnabled(measured.computeVerticalScrollRange() > measured.getHeight());
			}
		});
	}

	/**
	 * Lets the anonymous layout listener reach the private binding.
	 */
	public static final Step2Binding bindingOf(Step2Fragment fragment) {
		return fragment.getBinding();
	}

	private final void setStepData(SvcBlackStepperWork.StepData data) {
		this.data = data;
		bindStepData(data);
	}

	/**
	 * JUNK, CPU, ENERGY and MEMORY each read a string array from resources, and the default case
	 * reuses the ENERGY array. If the activity is null, the array stays null and checkNotNull
	 * throws.
	 */
	private final void loadStepData() {
		List<String> list = null;
		switch (getProcessData().getType()) {
			case JUNK:
				AppCompatActivity junkActivity = getMainActivity();
				String[] junkSteps = junkActivity != null ? junkActivity.getResources().getStringArray(2130903058) : null;
				Intrinsics.checkNotNull(junkSteps);
				list = ArraysKt.asList(junkSteps);
				break;
			case CPU:
				AppCompatActivity cpuActivity = getMainActivity();
				String[] cpuSteps = cpuActivity != null ? cpuActivity.getResources().getStringArray(2130903071) : null;
				Intrinsics.checkNotNull(cpuSteps);
				list = ArraysKt.asList(cpuSteps);
				break;
			case ENERGY:
				AppCompatActivity energyActivity = getMainActivity();
				String[] energySteps = energyActivity != null ? energyActivity.getResources().getStringArray(2130903042) : null;
				Intrinsics.checkNotNull(energySteps);
				list = ArraysKt.asList(energySteps);
				break;
			case MEMORY:
				AppCompatActivity memoryActivity = getMainActivity();
				String[] memorySteps = memoryActivity != null ? memoryActivity.getResources().getStringArray(2130903092) : null;
				Intrinsics.checkNotNull(memorySteps);
				list = ArraysKt.asList(memorySteps);
				break;
			default:
				AppCompatActivity defaultActivity = getMainActivity();
				String[] defaultSteps = defaultActivity != null ? defaultActivity.getResources().getStringArray(2130903042) : null;
				Intrinsics.checkNotNull(defaultSteps);
				list = ArraysKt.asList(defaultSteps);
				break;
		}
		// Keeps at most the first three entries; a two-entry array stays at two, and a five-entry
		// array is cut to three.
		List selected = CollectionsKt.take(list, 3);
		// The step data starts at index 0 with the selected strings.
		setStepData(new SvcBlackStepperWork.StepData(getProcessData().getType(), 0, selected));
	}

	@Override
	public NavigationConfig getNavigationConfig() {
		return new NavigationConfig(false, true, false);
	}

	public final void setProcessData(SvcBlackStepperWork.ProcessData processData) {
		Intrinsics.checkNotNullParameter(processData, "<set-?>");
		this.viewModelHolder.setValue(this, propertyDelegates[0], processData);
	}

	@Override
	public int getTitleRes() {
		// Any type not listed falls back to the app name as the title.
		switch (getProcessData().getType()) {
			case JUNK:
				return 2131952228;
			case CPU:
				return 2131951878;
			case ENERGY:
				return 2131951933;
			case MEMORY:
				return 2131952155;
			default:
				return R.string.app_name;
		}
	}

	public final SvcBlackStepperWork.ProcessData getProcessData() {
		return (SvcBlackStepperWork.ProcessData) this.viewModelHolder.getValue(this, propertyDelegates[0]);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		this.binding = Step2Binding.inflate(inflater, container, false);
		// The entry event name is built from the type, such as "entry_step2_JUNK", so the process
		// data must already be set here.
		AppServices.getInstance().getEventLog().logEvent("entry_step2_" + getProcessData().getType().name());
		ConstraintLayout root = getBinding().getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// The list is configured before loadStepData sets its items.
		getBinding().recycler.configure(BlackStepperSteps.recyclerConfig());
		loadStepData();
		Step2Fragment fragment = this;
		// The lambda captures this fragment, so the static handler can reach its activity and
		// process data.
		getBinding().nextButton.setOnClickListener(v -> onNextClick(fragment, v));
	}
}
