/*
 * Shows a two-button screen at the end of the dead-pixel process and logs how the user leaves it.
 * When the view is created, the fragment hides the action bar, logs a "finish" event, wires the
 * yes and no buttons, and dispatches a rate request. The yes tap, the no tap and the back press
 * all go through sendResult with different tags. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.jalvodex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppServices;
import app.dialog.BackPressHandler;
import app.navigation.BaseFragment;
import app.navigation.MainNavigator;
import app.navigation.NavigationConfig;
import app.power.ProcessType;
import app.ui.binding.ScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_fragments.white_flow.stepper.WhiteStepperSteps;

public final class DeadPixelPromptFragment extends BaseFragment implements BackPressHandler {
   private ScreenBinding binding;

   /**
    * Fails with an exception if called while binding is null, that is, before onCreateView or
    * after onDestroyView.
    */
   private final ScreenBinding getBinding() {
      ScreenBinding currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      return currentBinding;
   }

   private static final void onYesClicked(DeadPixelPromptFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      fragment.sendResult("tap_yes");
   }

   private static final void onNoClicked(DeadPixelPromptFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      fragment.sendResult("tap_no");
   }

   /**
    * Navigation is skipped when there is no activity or host, but the event is still logged in
    * every case.
    */
   private final void sendResult(String resultString) {
      SvcMainActivity activity = this.getMainActivity();
      if (activity != null) {
         MainNavigator navigator = activity.currentHost();
         if (navigator != null) {
            navigator.goBack();
         }
      }

      WhiteStepperSteps.logEvent(ProcessType.DEAD_PIXELS, resultString);
   }

   @Override
   public NavigationConfig getNavigationConfig() {
      return new NavigationConfig(false, true, false);
   }

   @Override
   public int getTitleRes() {
      return 2131951888;
   }

   @Override
   public boolean onBackPressed() {
      // Leaving by back is logged as "back_home" and navigates back the same way the buttons do.
      this.sendResult("back_home");
      return true;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Passing false for attach leaves adding the returned view to the container to the fragment
      // framework.
      this.binding = ScreenBinding.inflate(inflater, container, false);
      ConstraintLayout root = this.getBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return (View)root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops the view references once the view is gone, so getBinding fails from here until the
      // next onCreateView.
      this.binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      SvcMainActivity activity = this.getMainActivity();
      if (activity != null) {
         activity.hideActionBar();
      }

      // This runs on every view creation, so recreating the view logs "finish" again.
      WhiteStepperSteps.logEvent(ProcessType.DEAD_PIXELS, "finish");
      DeadPixelPromptFragment fragment = this;
      // The lambdas capture the fragment and call sendResult with "tap_yes" or "tap_no".
      this.getBinding().yesButton.setOnClickListener(clickedView -> onYesClicked(fragment, clickedView));
      this.getBinding().noButton.setOnClickListener(clickedView -> onNoClicked(fragment, clickedView));
      AppServices.getInstance().getFeatureManagers().getRateRequest().dispatch();
   }
}
