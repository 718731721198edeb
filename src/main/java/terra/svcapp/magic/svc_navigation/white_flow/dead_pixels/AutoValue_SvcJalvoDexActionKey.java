/*
 * Makes SvcJalvoDexActionKey parcelable so it can be written to and restored from an Android
 * Parcel. writeToParcel writes the one ProcessData value, and CREATOR rebuilds the key through the
 * private Parcel constructor, which reads that value back and hands it to the null-checking
 * superclass constructor.
 */
package terra.svcapp.magic.svc_navigation.white_flow.dead_pixels;

import android.os.Parcel;
import android.os.Parcelable;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;

final class AutoValue_SvcJalvoDexActionKey extends $AutoValue_SvcJalvoDexActionKey {

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_SvcJalvoDexActionKey> CREATOR
            = new Parcelable.Creator<AutoValue_SvcJalvoDexActionKey>() {
        @Override public AutoValue_SvcJalvoDexActionKey createFromParcel(Parcel in) {
            return new AutoValue_SvcJalvoDexActionKey(in);
        }

        @Override public AutoValue_SvcJalvoDexActionKey[] newArray(int size) {
            return new AutoValue_SvcJalvoDexActionKey[size];
        }
    };

    private static final ClassLoader classLoader = AutoValue_SvcJalvoDexActionKey.class.getClassLoader();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ProcessData must be a type writeValue supports, such as Parcelable or Serializable, or
        // this throws at runtime.
        dest.writeValue(getData());
    }

    public AutoValue_SvcJalvoDexActionKey(
            SvcWhiteStepperWork.ProcessData data) {
        super(data);
    }

    private AutoValue_SvcJalvoDexActionKey(Parcel in) {
        // Reads back the one value writeToParcel wrote, using classLoader to resolve its class; a
        // null value is rejected by the superclass constructor.
        this(
                (SvcWhiteStepperWork.ProcessData) in.readValue(classLoader)
        );
    }
}
