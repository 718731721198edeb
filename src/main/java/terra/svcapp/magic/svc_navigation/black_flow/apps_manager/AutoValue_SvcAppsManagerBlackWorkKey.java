/*
 * Concrete, parcelable form of SvcAppsManagerBlackWorkKey, which carries no data: writeToParcel
 * stores nothing, and the creator rebuilds a fresh instance from any Parcel without reading it.
 */
package terra.svcapp.magic.svc_navigation.black_flow.apps_manager;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SvcAppsManagerBlackWorkKey extends $AutoValue_SvcAppsManagerBlackWorkKey {
    private static final ClassLoader classLoader = AutoValue_SvcAppsManagerBlackWorkKey.class.getClassLoader();

    /**
     * The Android framework finds this through the public static CREATOR field when unparcelling;
     * newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<AutoValue_SvcAppsManagerBlackWorkKey> CREATOR =
            new Parcelable.Creator<AutoValue_SvcAppsManagerBlackWorkKey>() {
                public AutoValue_SvcAppsManagerBlackWorkKey createFromParcel(Parcel in) {
                    return new AutoValue_SvcAppsManagerBlackWorkKey(in);
                }

                public AutoValue_SvcAppsManagerBlackWorkKey[] newArray(int size) {
                    return new AutoValue_SvcAppsManagerBlackWorkKey[size];
                }
            };

    public AutoValue_SvcAppsManagerBlackWorkKey() {
        super();
    }

    private AutoValue_SvcAppsManagerBlackWorkKey(Parcel __source) {
        this();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty because the key has no state; the Parcel constructor correspondingly reads nothing.
     */
    @Override
    public void writeToParcel(Parcel __dest, int __flags) {
    }
}
