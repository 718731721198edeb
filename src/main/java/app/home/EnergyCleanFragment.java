/*
 * Shows battery figures pushed by the power-save controller and starts the ENERGY process in the
 * stepper flow when a mode is chosen. onStart registers a listener under the key "energyClean" and
 * onStop removes it under the same key, so updates arrive only between those two calls. Each
 * update is posted to the footer view, then four values from the battery data are divided by 60
 * and written with a plural word form into four text views through setPluralText. onCreateView
 * stores the inflated binding that the other methods read back through getBinding.
 */
package app.home;

import app.power.PowerSaveManager;

import app.power.ProcessType;

import app.core.AppServices;

import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ItemDetailBinding;

import dordeRen.ModeFragment;

import kotlin.math.MathKt;

import app.navigation.MainNavigator;

import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.BlackStepperSteps;
import terra.svcapp.magic.svc_navigation.black_flow.stepper.SvcActionStepKey;

/**
 * Экран экономии энергии: выводит значения из {@code PowerSaveManager}
 * и запускает процесс ENERGY в пошаговом потоке.
 */
public final class EnergyCleanFragment extends ModeFragment {
  /**
   * Picks one of three word forms from the last digit and prints the number directly before it.
   * Remainder 1 takes the first form, 2 to 4 the second, and everything else the third; 11 to 14
   * count as the third. For example, 21 takes the first form, 23 the second, 25 and 12 the third.
   * A negative value has a negative remainder and always takes the third form.
   */
  @SuppressLint("SetTextI18n")
  private final void setPluralText(int value, TextView target) {
    String minuteWord;
    // Форма слова выбирается по последней цифре числа.
    int remainder = value % 100 / 10 == 1 ? 0 : value % 10;
    // Worked through the modulo step: 112 gives 112 % 100 / 10 == 1, so the remainder is forced to
    // 0 and the third form is used, while 101 gives 1 % 100 / 10 == 0 and keeps remainder 1, so it
    // takes the first form.
    if (remainder == 1) {
      minuteWord = getString(2131952154);
    } else if (2 <= remainder && remainder < 5) {
      minuteWord = getString(2131951957);
    } else {
      minuteWord = getString(2131951929);
    }
    // Newlines in the chosen resource string become spaces before it is appended to the number;
    // target must not be null, since setText is called on it directly.
    target.setText(value + StringsKt.replace(minuteWord, "\n", " ", false));
  }

  /**
   * Static bridge so the listener's static helper, which only holds a fragment reference, can
   * reach the private setPluralText.
   */
  public static final void setPluralTextFor(EnergyCleanFragment fragment, int value, TextView target) {
    fragment.setPluralText(value, target);
  }

  @Override
  public void onModeSelected(SvcMainActivity activity, String mode) {
    AppServices.getInstance().getEventLog().logEvent("energy_saving_" + mode);
    new Bundle().putString("mode", mode);
    ProcessType process = ProcessType.ENERGY;
    BlackStepperSteps.trackStep(process, "start", 1);
    // When the activity has no current host, navigation is skipped, but the event and the start
    // step have already been recorded.
    MainNavigator navigator = activity.currentHost();
    if (navigator != null) {
      navigator.navigateAndFlag(SvcActionStepKey.FACTORY.create(new SvcBlackStepperWork.ProcessData(process, 1, 1, false)));
    }
  }

  @Override
  public void onViewBound() {
    // The binding is read and null-checked separately for each view, so neither view is touched
    // when no binding is set.
    ItemDetailBinding binding = getBinding();
    View timeView = null;
    View badge = binding != null ? binding.badgeText : null;
    if (badge != null) {
      badge.setVisibility(View.VISIBLE);
    }
    ItemDetailBinding binding2 = getBinding();
    if (binding2 != null) {
      timeView = binding2.timeText;
    }
    if (timeView != null) {
      timeView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding must be stored before getBinding is called on the next line, and getRoot is
    // called without a null check.
    setBinding(ItemDetailBinding.inflate(inflater, container, false));
    ItemDetailBinding binding = getBinding();
    ConstraintLayout root = binding.getRoot();
    return root;
  }

  @Override
  public void onStart() {
    super.onStart();
    PowerSaveManager ps = getController();
    if (ps != null) {
      // The key "energyClean" must match the one passed to removeListener in onStop, or the
      // listener would stay registered after the fragment stops.
      ps.addListener("energyClean", new PowerSaveManager.BatteryListener() {
        @Override
        public void onBatteryDataChanged(PowerSaveManager.BatteryData data) {
          TextView it;
          ItemDetailBinding binding = EnergyCleanFragment.this.getBinding();
          if (binding != null && (it = binding.footerTitle) != null) {
            EnergyCleanFragment energyCleanFragment = EnergyCleanFragment.this;
            // The post runs the update later from the footer view's message queue, so updateViews
            // checks again that the fragment is still attached.
            it.post(() -> updateViews(energyCleanFragment, data));
          }
        }

        private static final void updateViews(EnergyCleanFragment fragment, PowerSaveManager.BatteryData data) {
          TextView footerTitle;
          TextView actionTitle;
          TextView titleText;
          TextView badgeText;
          // Skips the whole update when the fragment has lost its activity or is no longer added
          // by the time the posted task runs.
          if (fragment.getActivity() != null && fragment.isAdded()) {
            int currentCharge = MathKt.roundToInt(data.getLevel() / 60);
            ItemDetailBinding binding = fragment.getBinding();
            if (binding != null) {
              footerTitle = binding.footerTitle;
            } else {
              footerTitle = null;
            }
            EnergyCleanFragment.setPluralTextFor(fragment, currentCharge, footerTitle);
            // Dividing by 60.0 and rounding turns a lifetime of 150 into 2.5 and then 3.
            int lifetime = MathKt.roundToInt(data.getLifetimeForCurrentMode() / 60.0);
            ItemDetailBinding binding2 = fragment.getBinding();
            if (binding2 != null) {
              actionTitle = binding2.actionTitle;
            } else {
              actionTitle = null;
            }
            EnergyCleanFragment.setPluralTextFor(fragment, lifetime, actionTitle);
            int fullCharge = MathKt.roundToInt(data.getEstimatedLifetime().getExtreme() / 60.0);
            ItemDetailBinding binding3 = fragment.getBinding();
            if (binding3 != null) {
              titleText = binding3.titleText;
            } else {
              titleText = null;
            }
            EnergyCleanFragment.setPluralTextFor(fragment, fullCharge, titleText);
            // Integer division truncates here, so the same lifetime of 150 yields 2 for the badge
            // while the action title shows 3.
            int extraMinutes = data.getLifetimeForCurrentMode() / 60;
            ItemDetailBinding binding4 = fragment.getBinding();
            if (binding4 != null) {
              badgeText = binding4.badgeText;
            } else {
              badgeText = null;
            }
            EnergyCleanFragment.setPluralTextFor(fragment, extraMinutes, badgeText);
          }
        }
      });
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    PowerSaveManager ps = getController();
    if (ps != null) {
      // Removing by the same key ends updates once the fragment stops.
      ps.removeListener("energyClean");
    }
  }
}
