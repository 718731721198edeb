/*
 * Parcelable form of SvcCheckerKey, storing its one ProcessData as a single tagged Parcel value
 * and rebuilding the key from it through the base constructor's null check.
 */
package terra.svcapp.magic.svc_navigation.black_flow.notify;

import android.os.Parcel;
import android.os.Parcelable;

import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;

final class AutoValue_SvcCheckerKey extends $AutoValue_SvcCheckerKey {
    /**
     * Supplied to readValue so the ProcessData class can be located when the key is rebuilt.
     */
    private static final ClassLoader classLoader = AutoValue_SvcCheckerKey.class.getClassLoader();

    public static final Parcelable.Creator<AutoValue_SvcCheckerKey> CREATOR =
            new Parcelable.Creator<AutoValue_SvcCheckerKey>() {
                public AutoValue_SvcCheckerKey createFromParcel(Parcel in) {
                    return new AutoValue_SvcCheckerKey(in);
                }

                public AutoValue_SvcCheckerKey[] newArray(int size) {
                    return new AutoValue_SvcCheckerKey[size];
                }
            };

    public AutoValue_SvcCheckerKey(SvcBlackStepperWork.ProcessData data) {
        super(data);
    }

    private AutoValue_SvcCheckerKey(Parcel __source) {
        this((SvcBlackStepperWork.ProcessData) __source.readValue(classLoader)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel __dest, int __flags) {
        // This must stay in step with the Parcel constructor, which reads this same single value
        // back.
        __dest.writeValue(getData());
    }
}
