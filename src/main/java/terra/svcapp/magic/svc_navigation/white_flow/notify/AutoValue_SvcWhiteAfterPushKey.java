/*
 * Lets SvcWhiteAfterPushKey travel through an Android Parcel. writeToParcel stores the one
 * ProcessData value, and CREATOR rebuilds the key through the private Parcel constructor, which
 * reads that value back and passes it to the superclass for its null check.
 */
package terra.svcapp.magic.svc_navigation.white_flow.notify;

import android.os.Parcel;
import android.os.Parcelable;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;

final class AutoValue_SvcWhiteAfterPushKey extends $AutoValue_SvcWhiteAfterPushKey {

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_SvcWhiteAfterPushKey> CREATOR
            = new Parcelable.Creator<AutoValue_SvcWhiteAfterPushKey>() {
        @Override public AutoValue_SvcWhiteAfterPushKey createFromParcel(Parcel in) {
            return new AutoValue_SvcWhiteAfterPushKey(in);
        }

        @Override public AutoValue_SvcWhiteAfterPushKey[] newArray(int size) {
            return new AutoValue_SvcWhiteAfterPushKey[size];
        }
    };

    /**
     * Lets readValue resolve the class of data with the loader of this class.
     */
    private static final ClassLoader classLoader = AutoValue_SvcWhiteAfterPushKey.class.getClassLoader();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Throws at runtime unless ProcessData is a type writeValue can handle, such as Parcelable
        // or Serializable.
        dest.writeValue(getData());
    }

    public AutoValue_SvcWhiteAfterPushKey(
            SvcWhiteStepperWork.ProcessData data) {
        super(data);
    }

    private AutoValue_SvcWhiteAfterPushKey(Parcel in) {
        this(
                (SvcWhiteStepperWork.ProcessData) in.readValue(classLoader)
        );
    }
}
