/*
 * Parcelable form of SvcAfterPushKey: its single ProcessData travels as one Parcel value and is
 * restored with this class's loader, going back through the null-checking base constructor.
 */
package terra.svcapp.magic.svc_navigation.black_flow.notify;

import android.os.Parcel;
import android.os.Parcelable;

import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;

final class AutoValue_SvcAfterPushKey extends $AutoValue_SvcAfterPushKey {
    private static final ClassLoader classLoader = AutoValue_SvcAfterPushKey.class.getClassLoader();

    public static final Parcelable.Creator<AutoValue_SvcAfterPushKey> CREATOR =
            new Parcelable.Creator<AutoValue_SvcAfterPushKey>() {
                // The framework invokes this when unparcelling; it delegates to the private Parcel
                // constructor.
                public AutoValue_SvcAfterPushKey createFromParcel(Parcel in) {
                    return new AutoValue_SvcAfterPushKey(in);
                }

                public AutoValue_SvcAfterPushKey[] newArray(int size) {
                    return new AutoValue_SvcAfterPushKey[size];
                }
            };

    public AutoValue_SvcAfterPushKey(SvcBlackStepperWork.ProcessData data) {
        super(data);
    }

    private AutoValue_SvcAfterPushKey(Parcel __source) {
        // Reads exactly the one value that writeToParcel wrote; a wrong type at that position
        // fails the cast, and a null fails the base check.
        this((SvcBlackStepperWork.ProcessData) __source.readValue(classLoader)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel __dest, int __flags) {
        __dest.writeValue(getData());
    }
}
