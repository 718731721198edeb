/*
 * Concrete, parcelable form of SvcMainBlackKey, which carries no data: writing it to a Parcel
 * stores nothing, and reading it back just builds a fresh instance.
 */
package terra.svcapp.magic.svc_navigation.black_flow;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SvcMainBlackKey extends $AutoValue_SvcMainBlackKey {
    private static final ClassLoader classLoader = AutoValue_SvcMainBlackKey.class.getClassLoader();

    /**
     * Android uses this creator to rebuild the key from a Parcel; the Parcel argument is ignored
     * because nothing was written.
     */
    public static final Parcelable.Creator<AutoValue_SvcMainBlackKey> CREATOR =
            new Parcelable.Creator<AutoValue_SvcMainBlackKey>() {
                public AutoValue_SvcMainBlackKey createFromParcel(Parcel in) {
                    return new AutoValue_SvcMainBlackKey(in);
                }

                public AutoValue_SvcMainBlackKey[] newArray(int size) {
                    return new AutoValue_SvcMainBlackKey[size];
                }
            };

    public AutoValue_SvcMainBlackKey() {
        super();
    }

    /**
     * Reads nothing from the source, matching writeToParcel, so the parcel position is left where
     * the caller had it.
     */
    private AutoValue_SvcMainBlackKey(Parcel __source) {
        this();
    }

    /**
     * 0 means the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel __dest, int __flags) {
    }
}
