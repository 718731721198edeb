/*
 * Shows one screen of a step-by-step process flow and routes its Next/Finish tap to the following
 * screen. onCreateView inflates the binding and registers a permission requester. onViewCreated
 * reads the ProcessData argument, picks the step list for its type, and binds the name, icon,
 * progress text and button label. Each tap builds a ProcessData with progress one higher and
 * navigates by a key chosen from type, midpoint, text and breach state, or goes back once all
 * steps are done. A countdown started only on the first dead-pixels screen advances by itself when
 * it ends.
 */
package terra.svcapp.magic.svc_fragments.white_flow.stepper;

import app.power.ProcessType;

import permission.PermissionRequester;

import kotlin.text.StringsKt;

import antihack.AntihackViewModel;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import analytics.Analytics;
import app.dialog.BackPressHandler;
import app.navigation.BaseFragment;
import app.navigation.MainNavigator;
import app.navigation.NavigationConfig;
import app.core.AppServices;
import app.ui.binding.WhiteStepperBinding;
import app.wifi.WifiScanner;

import kotlin.Lazy;
import kotlin.Unit;

import com.lanbelix.features.antihack.Breach;
import com.lanbelix.sdk.recycler.TerraRecyclerView;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import callback.ActionCallback;
import delegates.StepperDelegates;

import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;
import terra.svcapp.magic.svc_navigation.white_flow.antihack.SvcAntihackCheckEmailKey;
import terra.svcapp.magic.svc_navigation.white_flow.antihack.SvcAntihackListKey;
import terra.svcapp.magic.svc_navigation.white_flow.dead_pixels.SvcJalvoDexActionKey;
import terra.svcapp.magic.svc_navigation.white_flow.stepper.SvcCongratulationsKey;
import terra.svcapp.magic.svc_navigation.white_flow.stepper.SvcWhiteActionStepperKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class WhiteResultStepperFragment extends BaseFragment implements BackPressHandler {
    
    /**
     * Argument-backed delegate from StepperDelegates.argument(); accessed only through
     * getProcessData and setProcessData, with propertyDelegates[0] as the key.
     */
    private final ReadWriteProperty processDataDelegate;
    /**
     * Created on first getValue(). The store, extras and factory all come from the host activity,
     * so the AntihackViewModel is scoped to the activity, not this fragment.
     */
    private final Lazy antihackViewModel;
    private int secondsLeft;
    /**
     * Set in onCreateView and unregistered in onDestroyView; a null value at use throws the
     * uninitialized-property exception for "permission".
     */
    private PermissionRequester permissionHelper;
    private WhiteStepperBinding binding;
    private CountDownTimer countdownTimer; // Таймер для паузы на DEAD_PIXELS

    // Храним текущий шаг
    private SvcWhiteStepperWork.StepWork stepWork;
    /**
     * Single reference to the "data" property, handed to the delegate as its KProperty.
     */
    static final KProperty<?>[] propertyDelegates = {

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(WhiteResultStepperFragment.class, "data", "getData()Lterra/svcapp/magic/svc_fragments/white_flow/stepper/SvcWhiteStepperWork$ProcessData;", 0))
    };
	
    public WhiteResultStepperFragment() {

        processDataDelegate = StepperDelegates.argument();
        antihackViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AntihackViewModel.class),
                new ActivityViewModelStoreSupplier(this),
                new ActivityCreationExtrasSupplier(null, this),
                new ActivityViewModelFactorySupplier(this)
        );
        secondsLeft = 5;
        // Runs (5 + 1) * 1000 = 6000 ms with one tick per second, so the label counts down from
        // about 5. It is built once per fragment and only started in bindStepWork.
        countdownTimer = new CountDownTimer((secondsLeft + 1) * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Обновить текст на кнопке
                secondsLeft = (int)(millisUntilFinished / 1000);
                // secondsLeft above is truncated, e.g. 4999 ms left gives 4, and is passed as the
                // format argument of the button string.
                getBinding().nextButton.setText(WhiteResultStepperFragment.this.getString(2131951895, secondsLeft));
            }
            @Override
            public void onFinish() {
                // On expiry, logs under the current type, then opens the dead-pixels action screen
                // with progress 1 and no value or text.
                WhiteStepperSteps.logEvent(getProcessData().getType(), "go_after_time");
                // Переход на экран действия DEAD_PIXELS
				navigateTo(SvcJalvoDexActionKey.Companion.create(
                        new SvcWhiteStepperWork.ProcessData(ProcessType.DEAD_PIXELS, null, 1, null)
                ));
            }
        };
    }


    /**
     * Chooses the step list by type, falling back to the energy steps, and pairs it with the
     * argument's progress. It needs the binding, since setStepWork binds at once.
     */
    private final void initStepWork() {
        List<Integer> steps;
        switch (getProcessData().getType()) {
            case WIFI_SECURITY: steps = WhiteStepperSteps.wifiSecuritySteps(); break;
            case ENERGY: steps = WhiteStepperSteps.energySteps(); break;
            case DEAD_PIXELS: steps = WhiteStepperSteps.jalvoDexSteps(); break;
            case ANTIHACK: steps = WhiteStepperSteps.antihackSteps(); break;
            default: steps = WhiteStepperSteps.energySteps(); break;
        }
        setStepWork(new SvcWhiteStepperWork.StepWork(getProcessData().getType(), getProcessData().getProgress(), steps));
        
    }

    // Запоминаем шаги флоу и отображаем их
    private final void setStepWork(SvcWhiteStepperWork.StepWork stepWork) {
        // Kept for proceedToNextStep; it is null until onViewCreated, and a tap before then is
        // ignored.
        this.stepWork = stepWork;
        
        bindStepWork(stepWork);
    }

    /**
     * Fills the adapter, name, progress text, icon, helper, hidden title and button label. It also
     * starts the timer and logs "start" or "next", so each call logs once, except on the Finish
     * branch.
     */
    private final void bindStepWork(SvcWhiteStepperWork.StepWork stepWork) 
    {
        // Настройка RecyclerView
        TerraRecyclerView recyclerView = getBinding().recycler;

        recyclerView.setAdapter(SvcWhiteStepperWork.Companion.createAdapter(stepWork));

        // Название работы
        TextView stepName = getBinding().stepName;
        String name;
        switch (stepWork.getType()) {
            case WIFI_SECURITY: name = getString(2131952421); break;
            case ENERGY: name = getString(2131952044); break;
            case DEAD_PIXELS: name = getString(2131951897); break;
            case ANTIHACK: name = getString(2131951721); break;
            // An unknown type gets an empty name; the icon below falls back to the energy icon.
            default: name = "";
        }
        stepName.setText(name);

        // Индикатор шага
		updateProgressText(getProcessData().getProgress(), stepWork.getSteps().size());

        // Иконка
        int iconRes;
        switch (stepWork.getType()) {
            case WIFI_SECURITY: iconRes = 2131231632; break;
            case ENERGY: iconRes = 2131231149; break;
            case DEAD_PIXELS: iconRes = 2131231415; break;
            case ANTIHACK: iconRes = 2131230976; break;
            default: iconRes = 2131231149;
        }
        getBinding().icon.setImageResource(iconRes);

        // Хелпер: для DEAD_PIXELS и WIFI_SECURITY
        if (stepWork.getType() == ProcessType.DEAD_PIXELS) {
            // Dead pixels shows the helper with its layout text left as is.
            getBinding().helper.setVisibility(View.VISIBLE);
        }
        else if (stepWork.getType() == ProcessType.WIFI_SECURITY) {
            // проверка есть ли у нас пермишшены на скан Wifi
            Context context = requireContext();
            WifiScanner wifiScanner = new WifiScanner(context);

            // The permission hint with the app name appears only when scanning permissions are
            // missing; otherwise the helper keeps its layout visibility.
            if (!wifiScanner.hasPermissions()) {
                getBinding().helper.setVisibility(View.VISIBLE);
                getBinding().helper.setTextColor(ContextCompat.getColor(
                    requireActivity(), 2131100595
                ));
                getBinding().helper.setText(getString(2131952419, 
                        getString(terra.svcapp.magic.R.string.app_name)));
            }
        }

        // Заголовок на этой странице скрыт
        getBinding().title.setVisibility(View.GONE);

        // Кнопка и тайминги
        TextView nextButton = getBinding().nextButton;
        String nextText = "";

        // The countdown runs only on the first DEAD_PIXELS screen (progress 0). Every other screen
        // gets a plain Next label, and the last one Finish.
        if (stepWork.getType() == ProcessType.DEAD_PIXELS && stepWork.getProgress() == 0) {
            // The countdown starts when the screen binds, not on a tap; the first label uses
            // secondsLeft, which is 5 on a fresh fragment.
            countdownTimer.start();
            WhiteStepperSteps.logEvent(getProcessData().getType(), "start");
            nextText = getString(2131951895, secondsLeft);
        } else if (stepWork.getProgress() < stepWork.getSteps().size()) {
            // Progress below the step count, e.g. 2 of 4, gets Next; equal or higher progress
            // falls to Finish.
            WhiteStepperSteps.logEvent(stepWork.getType(), "next");
            nextText = getString(2131952123);
        } else {
            nextText = getString(terra.svcapp.magic.R.string.finish);
        }

        nextButton.setText(nextText);
    }

	/**
	 * Rewrites the template so every "5" character becomes total, then String.format fills it with
	 * current. With total 3 and current 1, each 5 turns into 3 before formatting.
	 */
	private final void updateProgressText(int current, int total) 
	{
        String base = getString(2131952214);
        // Подставляем фактическое число шагов вместо «5» в шаблоне
        String dynamic = StringsKt.replace(base, "5", String.valueOf(total), false);

		StringCompanionObject obj = StringCompanionObject.INSTANCE;
        // Any format specifier in the template must accept an Integer, or String.format throws.
        String fmt = String.format(dynamic, Arrays.copyOf(new Object[]{current}, 1));

        Intrinsics.checkNotNullExpressionValue(fmt, "format(format, *args)");
        getBinding().progressText.setText(fmt);
    }

    // Нажатие Next/Finish, а также продолжение после выдачи разрешений
    private final void proceedToNextStep() 
	{
        // Wi‑Fi security cannot advance without scan permissions. It requests them and returns,
        // and the granted callback re-enters this method, which then passes the check.
        if (getProcessData().getType() == ProcessType.WIFI_SECURITY) 
		{
            Context context = requireContext();
            WifiScanner wifiScanner = new WifiScanner(context);

            if (!wifiScanner.hasPermissions()) 
			{
                WhiteStepperSteps.logEvent(getProcessData().getType(), "no_permission");
                // Запрос Permission
                PermissionRequester helper = permissionHelper;
                if (permissionHelper == null) 
				{
                    // helper was read before this check; the throw keeps a null requester from
                    // reaching requestPermissions.
                    Intrinsics.throwUninitializedPropertyAccessException("permission");
                }
				FragmentActivity act = requireActivity();
				Intrinsics.checkNotNullExpressionValue(act, "requireActivity(...)");

                helper.requestPermissions(act);
                return;
            }
        }

        SvcWhiteStepperWork.StepWork stepWork = this.stepWork;
        if (stepWork == null) {
            return;
        }
        
        // Progress counts finished steps and must lie in 0..totalSteps; a larger value reaches
        // get(currentStep) with an out-of-range index.
        int currentStep = stepWork.getProgress();
		int totalSteps = stepWork.getSteps().size();
        
		
		// Завершение флоу
        if (currentStep == totalSteps) 
		{
            // на последнем шаге — finish
            WhiteStepperSteps.logEvent(getProcessData().getType(), "tap_finish");

            // Finish goes back on the current host rather than forward; with no activity or host,
            // only the log happens.
            SvcMainActivity activity = getMainActivity();
            if (activity != null) 
			{
                MainNavigator mainNavigator = activity.currentHost();	
                	
				if (mainNavigator != null) mainNavigator.goBack();
            }
            
			return;
        }
		

		// Данные следующего шага
        ProcessType type = getProcessData().getType();
		// The next screen gets the step at the current index, with progress one higher: progress 0
		// over steps [a, b, c] gives value a and progress 1. Text is passed on as is.
		Integer value = stepWork.getSteps().get(currentStep);
        int progress = currentStep + 1;
        String text = getProcessData().getText();
		
		
        SvcWhiteStepperWork.ProcessData newData = new SvcWhiteStepperWork.ProcessData(type, value, progress, text);

		SvcBaseKey key;
        
		// Uses the current progress, not the new one, against half the step count with integer
		// division: for 5 or 4 steps, the email check opens on the tap at progress 2.
		if (stepWork.getProgress() == stepWork.getSteps().size() / 2 && 
				newData.getType() == ProcessType.ANTIHACK) 
		{
			// На середине антихак-флоу переходим к проверке e-mail
            key = SvcAntihackCheckEmailKey.FACTORY.create();
			
        } 
		else 
		{
			// Missing or empty text keeps the flow in the stepper: dead pixels goes to its action
			// screen, and every other type to the generic action stepper.
			if (newData.getText() == null || newData.getText().length() == 0) 
			{
				if (newData.getType() == ProcessType.DEAD_PIXELS) 
				{
					key = SvcJalvoDexActionKey.Companion.create(newData);
					
				} 
				else 
				{
					key = SvcWhiteActionStepperKey.factory.create(newData);
				}
				
			} 
			else 
			{
				// Non-empty text, for any type, routes by the activity-scoped antihack state: no
				// breaches leads to congratulations, otherwise to the breach list.
				Collection<Breach> breaches = getAntihackViewModel().getState().getBreaches();
				boolean noBreaches = breaches == null || breaches.isEmpty();

				if (noBreaches) 
				{
					key = SvcCongratulationsKey.factory.create(newData);
					
				} 
				else 
				{
					key = SvcAntihackListKey.FACTORY.create();
				}
			}
        }

        // Navigation runs before the tap is logged. The first dead-pixels screen logs "tap_go".
        navigateTo(key);

        // Логирование нажатия
        if (newData.getType() == ProcessType.DEAD_PIXELS && currentStep == 0) 
		{
            WhiteStepperSteps.logEvent(newData.getType(), "tap_go");
        } 
        else 
		{
            WhiteStepperSteps.logEvent(newData.getType(), "tap_next");
        }
    }

    /**
     * If getMainActivity() or currentHost() returns null, the key is dropped without error.
     */
    private final void navigateTo(SvcBaseKey key) 
	{
        SvcMainActivity activity = getMainActivity();
        if (activity != null) 
		{
            MainNavigator mainNavigator = activity.currentHost();
            if (mainNavigator != null) 
			{
                mainNavigator.navigateAndFlag(key);
            }
            
        }
    }

    @Override
    public NavigationConfig getNavigationConfig() {
        return new NavigationConfig(false, true, false);
    }

    /**
     * Denied-permission callback: shows the helper with a fixed color and a warning, replacing any
     * permission hint set by bindStepWork.
     */
    private final void showPermissionWarning() 
	{
        getBinding().helper.setVisibility(View.VISIBLE);
        getBinding().helper.setTextColor(-65536);
        getBinding().helper.setText(getString(2131952420));
    }

    private final AntihackViewModel getAntihackViewModel() {
        return (AntihackViewModel) antihackViewModel.getValue();
    }

    @Override
    public int getTitleRes() {
        // Unknown types fall back to the app name as the title.
        switch (getProcessData().getType()) {
            case WIFI_SECURITY: return 2131952407;
            case ENERGY: return 2131951933;
            case DEAD_PIXELS: return 2131951888;
            case ANTIHACK: return 2131951703;
            default: return terra.svcapp.magic.R.string.app_name;
        }
    }

    public final SvcWhiteStepperWork.ProcessData getProcessData() {
        // The cast requires the argument to hold a ProcessData.
        return (SvcWhiteStepperWork.ProcessData) processDataDelegate.getValue(this, propertyDelegates[0]);
    }

    public final void setProcessData(SvcWhiteStepperWork.ProcessData processData) {
        
        this.processDataDelegate.setValue(this, 
				propertyDelegates[0], processData);
    }

    @Override
    public boolean onBackPressed() 
	{
		Bundle bundle = new Bundle();
        bundle.putString("type", "result");
        // A back press only logs back_home tagged with type=result and always returns false.
        WhiteStepperSteps.logEvent(getProcessData().getType(), "back_home", bundle);
        return false;
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState)
	{
        // getBinding() throws until this assignment has run.
        binding = WhiteStepperBinding.inflate(inflater, container, false);

        // Handed to the requester; the Wi‑Fi checks in bindStepWork and proceedToNextStep use
        // WifiScanner.hasPermissions instead of this array.
        String[] permissions = new String[]{
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.CHANGE_WIFI_STATE"
        };

		Context context = requireContext();

		Analytics analytics = AppServices.getInstance().getEventLog();
		Intrinsics.checkNotNullExpressionValue(analytics, "getAnalytics(...)");

		// A grant re-runs proceedToNextStep and a denial shows the warning; the inner Function0
		// classes are adapted to ActionCallback by method reference.
		_ProceedToNextStep proceed = new _ProceedToNextStep();
		ActionCallback onGranted = proceed::invoke;

		_ShowPermissionWarning showWarning = new _ShowPermissionWarning();
		ActionCallback onDenied = showWarning::invoke;


		permissionHelper = new PermissionRequester(context, 
				analytics, permissions, onGranted, 
				onDenied,
				2131952403);
				
        // Registered on each view creation and paired with unregister() in onDestroyView.
        permissionHelper.registerForFragment(this);

        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

		return root;
    }

    /**
     * Cancelling first stops ticks and onFinish from touching a gone view or navigating; the
     * requester is unregistered before the superclass tears down the view.
     */
    @Override
    public void onDestroyView()
	{
        // Очистка таймера
        countdownTimer.cancel();
        // Разрегистрируем пермишшены
        if (permissionHelper == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("permission");
        }
        permissionHelper.unregister();
        super.onDestroyView();
    }

    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) 
	{
        Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);

		// Инициализация адаптера
        TerraRecyclerView recyclerView = getBinding().recycler;
		// Items are set before initStepWork, which then installs an adapter built from the step
		// work.
		recyclerView.setItems(WhiteStepperSteps.getRecyclerItems());

		// Needs both the binding from onCreateView and the ProcessData argument.
		initStepWork();

		// Кнопка “Next/Finish”
		TextView nextButton = getBinding().nextButton;
		WhiteResultStepperFragment controller = this;

		// Taps go through the static onNextClick, which null-checks the captured fragment and
		// calls proceedToNextStep.
		nextButton.setOnClickListener(view1 -> onNextClick(controller, view1));
	}

	private static final void onNextClick(WhiteResultStepperFragment controller, View v) 
	{
		Intrinsics.checkNotNullParameter(controller, "controller");
		controller.proceedToNextStep();
	}

	private final WhiteStepperBinding getBinding() 
	{
		WhiteStepperBinding value = binding;
		// Throws when called before onCreateView has assigned the binding.
		Intrinsics.checkNotNull(value);

		return value;
	}

    /**
     * Wraps proceedToNextStep as a Function0 returning Unit, used as the granted callback.
     */
    private class _ProceedToNextStep extends Lambda implements Function0 {
        _ProceedToNextStep() {
            super(0);
        }

        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            WhiteResultStepperFragment.this.proceedToNextStep();
        }
    }

    /**
     * Wraps showPermissionWarning as a Function0 returning Unit, used as the denied callback.
     */
    private class _ShowPermissionWarning extends Lambda implements Function0 {
        _ShowPermissionWarning() {
            super(0);
        }

        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            WhiteResultStepperFragment.this.showPermissionWarning();
        }
    }
}
