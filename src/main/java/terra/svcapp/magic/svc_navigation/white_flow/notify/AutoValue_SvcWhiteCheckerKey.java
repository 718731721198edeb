/*
 * Adds Parcelable support to SvcWhiteCheckerKey by writing and reading its one ProcessData value
 * in the same order, with CREATOR calling the private Parcel constructor to rebuild a key.
 */
package terra.svcapp.magic.svc_navigation.white_flow.notify;

import android.os.Parcel;
import android.os.Parcelable;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;

final class AutoValue_SvcWhiteCheckerKey extends $AutoValue_SvcWhiteCheckerKey {

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_SvcWhiteCheckerKey> CREATOR
            = new Parcelable.Creator<AutoValue_SvcWhiteCheckerKey>() {
        @Override public AutoValue_SvcWhiteCheckerKey createFromParcel(Parcel in) {
            return new AutoValue_SvcWhiteCheckerKey(in);
        }

        @Override public AutoValue_SvcWhiteCheckerKey[] newArray(int size) {
            return new AutoValue_SvcWhiteCheckerKey[size];
        }
    };

    private static final ClassLoader classLoader = AutoValue_SvcWhiteCheckerKey.class.getClassLoader();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getData());
    }

    public AutoValue_SvcWhiteCheckerKey(
            SvcWhiteStepperWork.ProcessData data) {
        super(data);
    }

    private AutoValue_SvcWhiteCheckerKey(Parcel in) {
        // Reads back the value writeToParcel wrote, resolving its class via classLoader; if the
        // parcel held null, the superclass constructor throws NullPointerException.
        this(
                (SvcWhiteStepperWork.ProcessData) in.readValue(classLoader)
        );
    }
}
