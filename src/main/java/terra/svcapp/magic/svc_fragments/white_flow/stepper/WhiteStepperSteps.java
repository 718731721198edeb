/*
 * Holds the white stepper's helpers. logEvent builds an event name from the event and the process
 * type and sends it to the app's event log. The step methods return fixed lists of string resource
 * ids, one list per flow. createAdapter builds a RecyclerView adapter whose single delegate draws
 * SvcWhiteStepperWork.StepRow items from a list that getRecyclerItems starts empty.
 */
package terra.svcapp.magic.svc_fragments.white_flow.stepper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.AppServices;
import app.power.ProcessType;
import terra.svcapp.magic.R;

/**
 * The white stepper's analytics, its flows' steps and its step list.
 */
public final class WhiteStepperSteps {

    private WhiteStepperSteps() {
    }

    public static void logEvent(ProcessType type, String event) {
        // The short overload sends an empty Bundle, so the event carries no parameters.
        logEvent(type, event, new Bundle());
    }

    public static void logEvent(ProcessType type, String event, Bundle params) {
        // For event "start" and type MEMORY the name is "stepper_start_MEMORY"; type must not be
        // null, since its name() is read.
        AppServices.getInstance().getEventLog().logEvent("stepper_" + event + "_" + type.name(), params);
    }

    public static List<Integer> wifiSecuritySteps() {
        // Arrays.asList gives a fixed-size list, so add or remove throws
        // UnsupportedOperationException; copy it before changing its length.
        return Arrays.asList(R.string.wifi_step_1, R.string.wifi_step_2, R.string.wifi_step_3);
    }

    public static List<Integer> energySteps() {
        return Arrays.asList(R.string.energy_step_1, R.string.energy_step_2, R.string.energy_step_3);
    }

    public static List<Integer> jalvoDexSteps() {
        return Arrays.asList(R.string.dead_pixels_step_1, R.string.dead_pixels_step_2, R.string.dead_pixels_step_3);
    }

    public static List<Integer> antihackSteps() {
        // This flow has four steps; the others have three.
        return Arrays.asList(R.string.antihack_step_1, R.string.antihack_step_2, R.string.antihack_step_3,
                R.string.antihack_step_4);
    }

    /** Before the flow's steps are known the list is empty. */
    public static List<Object> getRecyclerItems() {
        return new ArrayList<>();
    }

    public static ListDelegationAdapter<List<Object>> createAdapter() {
        return new ListDelegationAdapter<>(new StepDelegate());
    }

    private static final class StepDelegate
            extends AbsListItemAdapterDelegate<SvcWhiteStepperWork.StepRow, Object, StepDelegate.Holder> {

        static final class Holder extends RecyclerView.ViewHolder {
            final TextView text;

            Holder(View view) {
                super(view);
                text = view.findViewById(R.id.stepText);
            }
        }

        @Override
        protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
            // Only StepRow items are claimed by this delegate.
            return item instanceof SvcWhiteStepperWork.StepRow;
        }

        @NonNull
        @Override
        protected Holder onCreateViewHolder(@NonNull ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull SvcWhiteStepperWork.StepRow item, @NonNull Holder holder,
                @NonNull List<Object> payloads) {
            // setText(int) reads textRes as a string resource id, not as text.
            holder.text.setText(item.textRes);
            // The icon goes at the start side only; the zeros leave the other three sides without
            // a drawable.
            holder.text.setCompoundDrawablesWithIntrinsicBounds(
                    item.done ? R.drawable.ic_step_done : R.drawable.ic_step_pending, 0, 0, 0);
        }
    }
}
