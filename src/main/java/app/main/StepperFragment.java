/*
 * Serves as one tab page that reuses the shared item-detail layout and starts an energy-type
 * stepper flow when its mode is picked. onCreateView inflates ItemDetailBinding and stores it with
 * setBinding. onViewBound reshapes that binding's views. onModeSelected builds the process data,
 * logs the tap and navigates through the activity's current host.
 */
package app.main;

import app.power.ProcessType;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ItemDetailBinding;

import app.navigation.MainNavigator;

import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;
import terra.svcapp.magic.svc_fragments.white_flow.stepper.WhiteStepperSteps;
import terra.svcapp.magic.svc_navigation.white_flow.stepper.SvcWhiteActionStepperKey;

import kotlin.jvm.internal.Intrinsics;

public final class StepperFragment extends dordeRen.ModeFragment {
    /**
     * Throws if activity is null; source is used only to build the logged event name.
     */
    @Override public void onModeSelected(SvcMainActivity activity, String source) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Built before logging and navigation, this ProcessData carries the ENERGY type, a string
        // resource id, 1 and null. The same object is later wrapped into the navigation key. The
        // event name joins source as-is, so a source of "card" logs "tap_card" and a null source
        // logs "tap_null".
        SvcWhiteStepperWork.ProcessData processData = new SvcWhiteStepperWork.ProcessData(
            ProcessType.ENERGY,
            Integer.valueOf(2131951960),
            1,
            null
        );
        // The trailing arguments are the default-parameter mask and marker.
        WhiteStepperSteps.logEvent(
            ProcessType.ENERGY,
            "tap_" + source
        );
        // The tap has already been logged at this point, so it is recorded even when currentHost
        // returns null and no navigation happens.
        MainNavigator navigator = activity.currentHost();
        if (navigator != null) {
            // The key comes from SvcWhiteActionStepperKey.factory.create applied to the
            // ProcessData built above.
            navigator.navigateAndFlag(SvcWhiteActionStepperKey.factory.create(processData));
        }
    }

    // Hides the unused views and centers the remaining texts.
    @Override public void onViewBound() {
        View footerTitle;
        View title;
        View actionTitle;
        TextView footerSubtitle;
        TextView actionSubtitle;
        TextView subtitle;
        View badge;
        View time;
        // Each view re-reads the binding, so a null binding makes the whole method a no-op instead
        // of an error.
        ItemDetailBinding binding = getBinding();
        if (binding != null) {
            footerTitle = binding.footerTitle;
        } else {
            footerTitle = null;
        }
        if (footerTitle != null) {
            // GONE, so these views take no layout space, unlike INVISIBLE.
            footerTitle.setVisibility(View.GONE);
        }
        ItemDetailBinding binding2 = getBinding();
        if (binding2 != null) {
            title = binding2.titleText;
        } else {
            title = null;
        }
        if (title != null) {
            title.setVisibility(View.GONE);
        }
        ItemDetailBinding binding3 = getBinding();
        if (binding3 != null) {
            actionTitle = binding3.actionTitle;
        } else {
            actionTitle = null;
        }
        if (actionTitle != null) {
            actionTitle.setVisibility(View.GONE);
        }
        ItemDetailBinding binding4 = getBinding();
        if (binding4 != null) {
            footerSubtitle = binding4.footerSubtitle;
        } else {
            footerSubtitle = null;
        }
        if (footerSubtitle != null) {
            // Gravity.CENTER centres the text both horizontally and vertically inside the
            // TextView's own bounds.
            footerSubtitle.setGravity(Gravity.CENTER);
        }
        ItemDetailBinding binding5 = getBinding();
        if (binding5 != null) {
            actionSubtitle = binding5.actionSubtitle;
        } else {
            actionSubtitle = null;
        }
        if (actionSubtitle != null) {
            actionSubtitle.setGravity(Gravity.CENTER);
        }
        ItemDetailBinding binding6 = getBinding();
        if (binding6 != null) {
            subtitle = binding6.subtitleText;
        } else {
            subtitle = null;
        }
        if (subtitle != null) {
            subtitle.setGravity(Gravity.CENTER);
        }
        ItemDetailBinding binding7 = getBinding();
        if (binding7 != null) {
            badge = binding7.badgeText;
        } else {
            badge = null;
        }
        if (badge != null) {
            // The badge and time views are hidden the same way as the three title views above.
            badge.setVisibility(View.GONE);
        }
        ItemDetailBinding binding8 = getBinding();
        if (binding8 != null) {
            time = binding8.timeText;
        } else {
            time = null;
        }
        if (time != null) {
            time.setVisibility(View.GONE);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root is inflated unattached because the framework adds it to the container; the
        // binding is stored before it is read back below.
        setBinding(ItemDetailBinding.inflate(inflater, container, false));
        ItemDetailBinding binding = getBinding();
        // Fails fast with NullPointerException if the stored binding reads back as null, instead
        // of returning a null root.
        Intrinsics.checkNotNull(binding);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
