/*
 * Shows four junk-category sizes reported by the junk cleaner and starts the JUNK process in the
 * stepper flow from the clean button. onCreateView inflates the binding and fetches the cleaner,
 * and onViewCreated puts the four label texts on one line and wires the button. onStart registers
 * a listener under the key "junk" that onStop removes. Size updates are posted to the cache-size
 * view and written only while the fragment is still added to an activity.
 */
package app.home;

import power.JunkCleaner;

import app.core.AppServices;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.binding.JunkBinding;

import kotlin.text.StringsKt;

import app.navigation.MainNavigator;

import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.BlackStepperSteps;
import terra.svcapp.magic.svc_navigation.black_flow.stepper.SvcActionStepKey;

import app.power.ProcessType;

/**
 * Экран очистки мусора: показывает размеры четырёх категорий
 * и запускает процесс JUNK в пошаговом потоке.
 */
public final class JunkCleanFragment extends Fragment {
  /**
   * Taken from the feature managers in onCreateView. When it is null, no size updates are received.
   */
  private JunkCleaner cleaner;
  /**
   * Assigned in onCreateView; every other use reads it without a null check, so those callers
   * depend on onCreateView having run first.
   */
  private JunkBinding binding;

  /**
   * Returns before logging when the fragment has no activity; the cast throws ClassCastException
   * if the host activity is not a SvcMainActivity.
   */
  private static final void onCleanClick(JunkCleanFragment fragment, View it) {
    SvcMainActivity activity = (SvcMainActivity) fragment.getActivity();
    if (activity == null) {
      return;
    }
    AppServices.getInstance().getEventLog().logEvent("junk_cleaning_start");
    MainNavigator navigator = activity.currentHost();
    if (navigator != null) {
      navigator.navigateAndFlag(SvcActionStepKey.FACTORY.create(new SvcBlackStepperWork.ProcessData(ProcessType.JUNK, 1, 1, false)));
    }
    // Unlike the energy screen, the start step is recorded after navigation, and it is recorded
    // even when no host was found.
    BlackStepperSteps.trackStep(ProcessType.JUNK, "start", 1);
  }

  /**
   * Converting getText() to a String drops any spans on the text, and each newline becomes a
   * space, so a label written as "A\nB" is shown as "A B".
   */
  private final void flattenText(TextView target) {
    String raw = target.getText().toString();
    target.setText(StringsKt.replace(raw, "\n", " ", false));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = JunkBinding.inflate(inflater, container, false);
    // May be null; onStart and onStop then skip listener registration.
    cleaner = AppServices.getInstance().getFeatureManagers().getJunkCleaner();
    ConstraintLayout root = binding.getRoot();
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void onStart() {
    super.onStart();
    JunkCleaner managerOrNull = cleaner;
    if (managerOrNull != null) {
      // The key "junk" must match the one passed to unregisterListener in onStop.
      managerOrNull.registerListener("junk", new JunkCleaner.JunkListener() {
        @Override
        public void onJunkInfoChanged(JunkCleaner.JunkInfo info) {
          JunkCleanFragment fragment = JunkCleanFragment.this;
          // Posting through cacheSize defers the update to that view's message queue, so
          // updateSizes checks attachment again before writing.
          binding.cacheSize.post(() -> updateSizes(fragment, info));
        }

        private static final void updateSizes(JunkCleanFragment fragment, JunkCleaner.JunkInfo junkInfo) {
          if (fragment.getActivity() != null && fragment.isAdded()) {
            // Each of the four sizes is followed by a space and the same unit string resource.
            fragment.binding.cacheSize.setText(junkInfo.cacheSize() + " " + fragment.getString(2131952235));
            fragment.binding.systemSize.setText(junkInfo.systemSize() + " " + fragment.getString(2131952235));
            fragment.binding.tempSize.setText(junkInfo.tempSize() + " " + fragment.getString(2131952235));
            fragment.binding.residualSize.setText(junkInfo.residualSize() + " " + fragment.getString(2131952235));
          }
        }
      });
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    JunkCleaner managerOrNull = cleaner;
    if (managerOrNull != null) {
      managerOrNull.unregisterListener("junk");
    }
  }

  /**
   * Runs after onCreateView, so binding is already set when the labels are flattened and the click
   * listener is attached.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    TextView textView = binding.cacheText;
    flattenText(textView);
    TextView textView2 = binding.systemText;
    flattenText(textView2);
    TextView textView3 = binding.tempText;
    flattenText(textView3);
    TextView textView4 = binding.residualText;
    flattenText(textView4);
    binding.cleanButton.setOnClickListener(v -> onCleanClick(this, v));
  }

  private final JunkBinding getBinding() {
    return binding;
  }

  /**
   * Static accessor that exposes the private binding to callers outside the fragment instance.
   */
  public static final JunkBinding bindingOf(JunkCleanFragment junkCleanFragment) {
    return junkCleanFragment.getBinding();
  }
}
