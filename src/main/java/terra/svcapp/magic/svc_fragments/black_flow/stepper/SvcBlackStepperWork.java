/*
 * Holds what the black stepper passes between its screens, plus the rows of its step list.
 * ProcessData travels as fragment arguments through the pre, action and result steps; to move to
 * the next step a new one is built rather than changing the old. StepData holds a feature's step
 * texts and how many are done, and StepItems.build turns that into rows marked done or pending.
 * The outer class has no instances.
 */
package terra.svcapp.magic.svc_fragments.black_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.power.ProcessType;

/**
 * The model of the black cleaning stepper: which feature runs, at which of its steps.
 */
public final class SvcBlackStepperWork {

    private SvcBlackStepperWork() {
    }

    /**
     * A stepper run: the feature, the 1-based step and the number of steps, and whether it was
     * started from a notification.
     */
    public static final class ProcessData implements Parcelable {
        private final ProcessType type;
        private final int step;
        private final int count;
        private final boolean fromPush;

        public ProcessData(ProcessType type, int step, int count, boolean fromPush) {
            this.type = type;
            this.step = step;
            this.count = count;
            this.fromPush = fromPush;
        }

        public ProcessData(ProcessType type, int step, int count) {
            this(type, step, count, false);
        }

        public ProcessType getType() {
            return type;
        }

        public int getStep() {
            return step;
        }

        public int getCount() {
            return count;
        }

        public boolean isFromPush() {
            return fromPush;
        }

        /**
         * All four fields must match. The type is compared by identity, which is exact for enum
         * constants.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ProcessData)) {
                return false;
            }
            ProcessData other = (ProcessData) o;
            return type == other.type && step == other.step && count == other.count && fromPush == other.fromPush;
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, so equal objects get equal hashes.
            return Objects.hash(type, step, count, fromPush);
        }

        @Override
        public String toString() {
            return "ProcessData(type=" + type + ", step=" + step + ", count=" + count + ", fromPush=" + fromPush + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order (type name, step, count, flag) must stay the same as the read order in
         * CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The type is stored by name, so it must be non-null here. Reading back a name the
            // enum lacks makes valueOf throw IllegalArgumentException.
            dest.writeString(type.name());
            dest.writeInt(step);
            dest.writeInt(count);
            dest.writeInt(fromPush ? 1 : 0);
        }

        public static final Creator<ProcessData> CREATOR = new Creator<ProcessData>() {
            @Override
            public ProcessData createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the three reads follow the write
                // order exactly.
                return new ProcessData(ProcessType.valueOf(in.readString()), in.readInt(), in.readInt(), in.readInt() == 1);
            }

            @Override
            public ProcessData[] newArray(int size) {
                return new ProcessData[size];
            }
        };
    }

    /**
     * The step texts of a feature and the index of the step being done.
     */
    public static final class StepData {
        private final ProcessType type;
        /**
         * The number of steps done: rows whose index is below it are marked done.
         */
        private final int current;
        private final List<String> steps;

        public StepData(ProcessType type, int current, List<String> steps) {
            this.type = type;
            this.current = current;
            this.steps = steps;
        }

        public ProcessType getType() {
            return type;
        }

        public int getCurrent() {
            return current;
        }

        public List<String> getSteps() {
            return steps;
        }
    }

    /**
     * One row of the step list: its text and whether it is done.
     */
    public static final class StepItem {
        public final String text;
        public final boolean done;

        /**
         * Package-private, so rows are created only in this file, by StepItems.build.
         */
        StepItem(String text, boolean done) {
            this.text = text;
            this.done = done;
        }
    }

    public static final class StepItems {
        private StepItems() {
        }

        public static List<Object> build(StepData data) {
            List<Object> items = new ArrayList<>();
            // With three texts and current 1, the first row is done and the other two are pending.
            // With current 0 or below, no row is done; with current equal to or above the size,
            // every row is done.
            for (int i = 0; i < data.getSteps().size(); i++) {
                items.add(new StepItem(data.getSteps().get(i), i < data.getCurrent()));
            }
            // Typed as a list of Object so it fits the step list's adapter, whose list holds Any.
            return items;
        }
    }
}
