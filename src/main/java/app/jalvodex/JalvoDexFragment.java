/*
 * Runs one step of the dead-pixel test screen. onViewCreated maximizes brightness and goes full
 * screen, then gives an ad presenter a ProgressCallback; each progress value it reports drives the
 * background colors or images and the Lottie animation. The step number comes from the process
 * data that delegateHelper holds and getProcessData reads. That number picks the background scheme
 * and decides whether an interstitial is requested. When the presenter reports completion,
 * navigateToNextStep logs the step and opens a result screen, or the congratulations screen after
 * step 3. onDestroyView undoes the theme, window flags and brightness change.
 */
package app.jalvodex;

import ads.appopen.PurchaseSession;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import ads.AdPresenter;
import app.inter.InterSharedModel;
import ads.ProgressCallback;
import delegates.LazyHolder;
import app.ui.binding.DeadPixelsBinding;
import app.dialog.BackPressHandler;
import app.core.AppServices;
import app.navigation.BaseFragment;
import app.navigation.MainNavigator;
import app.navigation.NavigationConfig;
import delegates.StepperDelegates;

import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import terra.svcapp.magic.R;
import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_app.SvcApp;
import terra.svcapp.magic.svc_fragments.white_flow.stepper.WhiteStepperSteps;
import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;
import terra.svcapp.magic.svc_navigation.white_flow.dead_pixels.SvcJalvoDexCongratulationsKey;
import terra.svcapp.magic.svc_navigation.white_flow.stepper.SvcWhiteResultStepperKey;
import terra.svcapp.magic.svc_utils.action_ads.SvcActionAdmobAdsDelegate;
import terra.svcapp.magic.svc_utils.action_ads.SvcActionApplovinAdsDelegate;

public final class JalvoDexFragment extends BaseFragment implements BackPressHandler {
    /**
     * Holds the step's process data. getProcessData and setProcessData reach it through the
     * property reference delegates[0].
     */
    @NotNull
    private final LazyHolder delegateHelper = StepperDelegates.argument();

    //Gabungkan animation dan view
    private DeadPixelsBinding binding;
    /**
     * Starts at 0, which matches no Android resource id, so the first updateAnimation call always
     * loads and starts an animation.
     */
    private int currentAnimationRes;
    /**
     * Created in onCreateView because onViewCreated uses it right away; onDestroyView clears it
     * only after a successful restore.
     */
    private BrightnessController brightnessController;
    /**
     * Any pending callbacks on it are dropped in onDestroyView so none run against a destroyed
     * view.
     */
    private Handler handler;

    //Ad lifecycle
    private AdPresenter adsDelegate;

    //Domain carry + nav
    private SvcWhiteStepperWork.ProcessData processData;


    //Utils: ProgressCallback
    private final ProgressCallback adListener = new ProgressCallback() {
        // Returning false lets the presenter keep reporting progress until it completes.
        @Override
        public boolean shouldStop() {
            return false;
        }

        @Override
        public void onProgress(int i) {
            // updateBackground and updateAnimation touch binding and requireActivity(), so
            // progress is ignored once the fragment is detached.
            if (JalvoDexFragment.this.getActivity() != null && JalvoDexFragment.this.isAdded()) {
                updateBackground(i);
                updateAnimation(i);
            }
        }

        @Override
        public void onComplete() {
            //iklan selesai
            navigateToNextStep();
        }
    };


    /**
     * Update background based on step and progress
     */
    private void updateBackground(int progress) {
        // Steps 1 to 3 each have their own scheme; any other step leaves the background unchanged.
        // For example, step 2 at progress 60 falls in the 50 to 74 band and turns the root green.
        switch (getProcessData().getProgress()) {
            case 1:
                // White up to 50%, black above
                if (progress <= 50) {
                    binding.getRoot().setBackgroundColor(Color.WHITE);
                } else {
                    binding.getRoot().setBackgroundColor(Color.BLACK);
                }
                break;
            case 2:
                // Red, blue, green, then yellow by quarter of progress

                if (progress >= 0 && progress < 25) {
                    binding.getRoot().setBackgroundColor(Color.parseColor("#FF0000"));
                } else if (25 <= progress && progress < 50) {
                    binding.getRoot().setBackgroundColor(Color.parseColor("#0000FF"));
                } else if (50 <= progress && progress < 75) {
                    binding.getRoot().setBackgroundColor(Color.parseColor("#008000"));
                } else if (75 <= progress && progress < 101) {
                    binding.getRoot().setBackgroundColor(Color.parseColor("#FFFF00"));
                }

                break;
            case 3:

                // Background image by quarter of progress

                if (progress >= 0 && progress < 25) {
                    // Each later quarter uses the previous image as its placeholder, so the old
                    // picture stays visible while the next one loads.
                    Glide.with(requireActivity())
                            .load(R.drawable.bg_1)
                            .into(binding.imageView);
                } else if (25 <= progress && progress < 50) {
                    Glide.with(requireActivity())
                            .load(R.drawable.bg_2)
                            .placeholder(R.drawable.bg_1)
                            .into(binding.imageView);
                } else if (50 <= progress && progress < 75) {
                    Glide.with(requireActivity())
                            .load(R.drawable.bg_3)
                            .placeholder(R.drawable.bg_2)
                            .into(binding.imageView);
                } else if (75 <= progress && progress < 101) {
                    Glide.with(requireActivity())
                            .load(R.drawable.bg_4)
                            .placeholder(R.drawable.bg_3)
                            .into(binding.imageView);
                }

                break;
        }
    }

    private boolean shouldShowInterstitial() {

        SvcMainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            PurchaseSession purchaseSession = mainActivity.currentSession();
            if (purchaseSession != null && !purchaseSession.isPremium()) {
                // Only even steps request an interstitial, and only for a session that is present
                // and not premium. For example, step 2 gives true and step 3 gives false.
                if (getProcessData().getProgress() % 2 == 0) {
                    return true;
                }
            }
        }

        return false;
    }

    public final SvcWhiteStepperWork.ProcessData getProcessData() {
        // Casts whatever the delegate holds, so the stored value must be a ProcessData.
        return (SvcWhiteStepperWork.ProcessData) this.delegateHelper.getValue(this, delegates[0]);
    }

    @Override
    @NotNull
    public NavigationConfig getNavigationConfig() {
        // All three flags are false for this full-screen test screen.
        return new NavigationConfig(false, false, false);
    }

    public final void setProcessData(SvcWhiteStepperWork.ProcessData data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.delegateHelper.setValue(this, delegates[0], data);
    }

    //region Lifecycle

    @Override
    public boolean onBackPressed() {
        // Both branches return true, so back is always consumed. Back navigation and the
        // "back_home" event happen only while an ad presenter exists and has not finished.
        if (this.adsDelegate == null || this.adsDelegate.isFinished()) {
            return true;
        } else {
            SvcMainActivity mainActivity = this.getMainActivity();
            if (mainActivity != null) {
                MainNavigator navigator = mainActivity.currentHost();
                if (navigator != null) {
                    navigator.goBack();
                }
            }

            WhiteStepperSteps.logEvent(this.getProcessData().getType(), "back_home");
            return true;
        }
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding must exist before onViewCreated, because updateBackground(0) reads it there.
        binding = DeadPixelsBinding.inflate(inflater, container, false);

        //do your init here
        brightnessController = new BrightnessController(requireActivity());


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //destroy your init here
        requireActivity().setTheme(R.style.Theme_DeadZero);

        // Stop the window from laying out beyond the screen decorations
        requireActivity().getWindow().clearFlags(
                /* flags = */ WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        //Reset/disable full screen
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        // Restore brightness and release the controller
        if (brightnessController != null && brightnessController.canWriteSettings()) {
            // The saved level and mode are written back only when settings are still writable.
            // Otherwise the controller is kept and brightness stays as it was set.
            brightnessController.restoreBrightness();
            brightnessController = null;
        }


        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);


        // Save and MAXIMIZE brightness
        if (brightnessController.canWriteSettings()) {


            // Runs before the full-screen setup so the test colors show at full brightness. The
            // saved values are what restoreBrightness writes back on exit.
            brightnessController.saveAndMaximizeBrightness();
        }


        // The theme set here is swapped back to Theme_DeadZero in onDestroyView. The flags and
        // system UI visibility set below are also reset there.
        requireActivity().setTheme(R.style.Theme_App_FullScreen);
        // Let the window lay out beyond the screen decorations
        requireActivity().getWindow().setFlags(
                /* flags = */ WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                /* mask = */ WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        //Hide the navigation bar and dim the system bars
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(
            /* uiVisibility = */ View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);


        //INIT
        //Update initial background
        updateBackground(0);

        //Init iklan
        initAds();
    }


    //region Ads Utils

    private void navigateToNextStep() {
        // The completion callback may arrive after the fragment is detached, and navigation needs
        // the host activity.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        // Produces names such as "step_2" for progress 2.
        String eventName = "step_" + getProcessData().getProgress();
        WhiteStepperSteps.logEvent(getProcessData().getType(), eventName);


        // Copy the current data for the next screen
        SvcWhiteStepperWork.ProcessData current = getProcessData();
        // Stores a copy of the current type, value, progress and text in processData; the result
        // key below is built from this copy.
        processData = new SvcWhiteStepperWork.ProcessData(
                current.getType(),
                current.getValue(),
                current.getProgress(),
                current.getText()
        );


        // Dead pixels ends after step 3, other steps go to the result screen
        SvcBaseKey next;
        // Step 3 is the last dead-pixel step. It also marks the dead-pixels checker as used, so
        // that mark is set only on this path.
        if(getProcessData().getProgress() == 3) {
            next = SvcJalvoDexCongratulationsKey.Companion.create();
            AppServices.getInstance().getFeatureManagers().getDeadPixelsChecker().markUsed();
        } else {
            SvcWhiteResultStepperKey.Factory str = SvcWhiteResultStepperKey.factory;
            SvcWhiteStepperWork.ProcessData nextData = processData;
            next = str.create(nextData);
        }

        final SvcMainActivity activity = getMainActivity();
        if(activity != null) {
            MainNavigator navigator = activity.currentHost();
            if (navigator != null) {
                // If there is no host navigator, nothing happens and the screen stays put.
                navigator.navigateTo(next, null);
            }
        }
    }

    private void updateAnimation(int progress) {
        int animationRes = R.raw.animation_1;

        int step = getProcessData().getProgress();
        // animation_2 is used for step 1 above 50, step 2 below 75, and every step other than 1 or
        // 2. For example, step 1 at progress 40 or step 2 at 80 keeps animation_1.
        if((step == 1 && progress > 50) ||
            (step == 2 && progress < 75) ||
            (step != 1 && step != 2)) {
            animationRes = R.raw.animation_2;
        }

        // Change animation if needed
        if (currentAnimationRes != animationRes) {
            currentAnimationRes = animationRes;
            binding.animationView.setAnimation(currentAnimationRes);
            binding.animationView.setRepeatCount(LottieDrawable.INFINITE);
            binding.animationView.playAnimation();
        }
    }

    private void initAds() {

        AdPresenter adsDelegate;
        // Initialize ads delegate based on shouldUseAdmob check
        SvcMainActivity activity = getMainActivity();
        if(activity != null) {
            // Both presenter types get the same "dead_pixels" name, listener and interstitial
            // decision; the mediation check picks the type.
            adsDelegate = SvcApp.Companion.isNonApplovinMediation(activity) ?
                new SvcActionAdmobAdsDelegate(
                    activity,
                    this,
                    "dead_pixels",
                    adListener,
                    shouldShowInterstitial()
                ) :
                new SvcActionApplovinAdsDelegate(
                        activity,
                        this,
                        "dead_pixels",
                        adListener,
                        shouldShowInterstitial()
                );
        } else {
            adsDelegate = null;
        }

        // The field is what onBackPressed checks to decide whether an ad run is still in progress.
        this.adsDelegate = adsDelegate;


        // Start ads progress

        SvcMainActivity mainActivity = getMainActivity();
        if(mainActivity == null) return;

        InterSharedModel model = mainActivity.getInterModel();
        // Without an activity or inter model the presenter is kept but its progress is not started
        // here, so adListener gets no calls from this method.
        if(model == null) return;

        if(adsDelegate != null) {
            adsDelegate.startProgress(model);
        }
    }

    //endregion

    static final KProperty<Object>[] delegates = new KProperty[] {
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(JalvoDexFragment.class,
                    "data",
                    "getData()Lterra/svcapp/magic/svc_fragments/white_flow/stepper/SvcWhiteStepperWork$ProcessData;",
                    0)
            )
    };
}
