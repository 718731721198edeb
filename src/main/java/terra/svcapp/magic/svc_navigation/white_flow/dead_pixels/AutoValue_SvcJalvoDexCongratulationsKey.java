/*
 * Makes the field-free SvcJalvoDexCongratulationsKey parcelable: the key carries no values, so
 * writeToParcel writes nothing, the Parcel constructor reads nothing, and CREATOR simply builds a
 * fresh instance.
 */
package terra.svcapp.magic.svc_navigation.white_flow.dead_pixels;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SvcJalvoDexCongratulationsKey extends $AutoValue_SvcJalvoDexCongratulationsKey {

    @Override
    public int describeContents() {
        // Zero signals that the contents hold no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_SvcJalvoDexCongratulationsKey> CREATOR
            = new Parcelable.Creator<AutoValue_SvcJalvoDexCongratulationsKey>() {
        @Override public AutoValue_SvcJalvoDexCongratulationsKey createFromParcel(Parcel in) {
            return new AutoValue_SvcJalvoDexCongratulationsKey(in);
        }

        @Override public AutoValue_SvcJalvoDexCongratulationsKey[] newArray(int size) {
            return new AutoValue_SvcJalvoDexCongratulationsKey[size];
        }
    };

    private static final ClassLoader classLoader = AutoValue_SvcJalvoDexCongratulationsKey.class.getClassLoader();

    /**
     * Nothing is written because the key has no state; the Parcel constructor must stay in step
     * and read nothing either.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public AutoValue_SvcJalvoDexCongratulationsKey(

    ) {
        super();
    }

    private AutoValue_SvcJalvoDexCongratulationsKey(Parcel in) {
        this(

        );
    }
}
