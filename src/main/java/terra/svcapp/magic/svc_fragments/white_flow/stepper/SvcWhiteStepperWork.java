/*
 * Holds the data types of the white stepper. ProcessData carries one step between screens as a
 * parcelable argument. StepWork pairs a feature with its step texts and done count, and StepRow is
 * one list row. Companion turns a StepWork into rows, marking the first progress entries done, and
 * fills the adapter that WhiteStepperSteps builds. The stepper fragments create ProcessData and
 * pass it into navigation keys.
 */
package terra.svcapp.magic.svc_fragments.white_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.power.ProcessType;

/**
 * The model of the white stepper: which feature runs, the step it is at and the text of that step.
 */
public final class SvcWhiteStepperWork {

    /**
     * Not instantiable; only the nested types are used.
     */
    private SvcWhiteStepperWork() {
    }

    /**
     * A step of a white flow: the feature, the string id of the step's text (null before the
     * first), how many steps are done, and the e-mail an AntiHack check is about.
     */
    public static final class ProcessData implements Parcelable {
        private final ProcessType type;
        /**
         * Nullable. The dead-pixels timeout, for one, starts a flow with null.
         */
        private final Integer value;
        /**
         * The count of finished steps. When it equals the step count, the stepper shows Finish.
         */
        private final int progress;
        /**
         * Nonempty text sends the stepper to a result screen instead of the next step.
         */
        private final String text;

        public ProcessData(ProcessType type, Integer value, int progress, String text) {
            this.type = type;
            this.value = value;
            this.progress = progress;
            this.text = text;
        }

        public ProcessData(ProcessType type, Integer value, int progress) {
            // Leaves text null.
            this(type, value, progress, null);
        }

        public ProcessType getType() {
            return type;
        }

        public Integer getValue() {
            return value;
        }

        public int getProgress() {
            return progress;
        }

        public String getText() {
            return text;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ProcessData)) {
                return false;
            }
            ProcessData other = (ProcessData) o;
            // Objects.equals allows null on either side for value and text. type compares by
            // identity, which is correct for enum constants.
            return type == other.type && Objects.equals(value, other.value) && progress == other.progress
                    && Objects.equals(text, other.text);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields as equals, so equal objects share a hash.
            return Objects.hash(type, value, progress, text);
        }

        @Override
        public String toString() {
            return "ProcessData(type=" + type + ", value=" + value + ", progress=" + progress + ", text=" + text + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The enum goes by name and comes back through valueOf. A null type throws here.
            dest.writeString(type.name());
            // writeValue tags what it writes, so a null value is read back as null, which writeInt
            // could not do.
            dest.writeValue(value);
            dest.writeInt(progress);
            // The write order must match createFromParcel: type, value, progress, text.
            dest.writeString(text);
        }

        public static final Creator<ProcessData> CREATOR = new Creator<ProcessData>() {
            @Override
            public ProcessData createFromParcel(Parcel in) {
                // Reads in the written order. Reordering either method breaks the other.
                return new ProcessData(ProcessType.valueOf(in.readString()),
                        (Integer) in.readValue(Integer.class.getClassLoader()), in.readInt(), in.readString());
            }

            @Override
            public ProcessData[] newArray(int size) {
                return new ProcessData[size];
            }
        };
    }

    /**
     * A feature's steps (string ids) and how many of them are done.
     */
    public static final class StepWork {
        private final ProcessType type;
        /**
         * How many leading steps count as done. It may equal steps.size() on the last screen.
         */
        private final int progress;
        private final List<Integer> steps;

        public StepWork(ProcessType type, int progress, List<Integer> steps) {
            this.type = type;
            this.progress = progress;
            this.steps = steps;
        }

        public ProcessType getType() {
            return type;
        }

        public int getProgress() {
            return progress;
        }

        public List<Integer> getSteps() {
            return steps;
        }
    }

    /** One row of the step list. */
    public static final class StepRow {
        public final int textRes;
        /**
         * True for rows before the progress index.
         */
        public final boolean done;

        StepRow(int textRes, boolean done) {
            this.textRes = textRes;
            this.done = done;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public static List<Object> toItems(StepWork stepWork) {
            List<Object> rows = new ArrayList<>();
            // Row i is done when i < progress. Example: progress 2 with 4 steps gives done, done,
            // open, open. Progress 0 marks none, and a progress beyond the size marks all.
            for (int i = 0; i < stepWork.getSteps().size(); i++) {
                rows.add(new StepRow(stepWork.getSteps().get(i), i < stepWork.getProgress()));
            }
            return rows;
        }

        public static RecyclerView.Adapter<?> createAdapter(StepWork stepWork) {
            // The adapter comes from WhiteStepperSteps. Here it only receives fresh rows for
            // stepWork.
            ListDelegationAdapter<List<Object>> adapter = WhiteStepperSteps.createAdapter();
            adapter.setItems(toItems(stepWork));
            return adapter;
        }
    }
}
