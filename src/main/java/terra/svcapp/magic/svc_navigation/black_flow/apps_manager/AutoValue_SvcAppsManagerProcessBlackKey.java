/*
 * Parcelable form of the process key: the ProcessData is written as one tagged value, read back
 * with this class's loader, then passed through the null-checking base constructor.
 */
package terra.svcapp.magic.svc_navigation.black_flow.apps_manager;

import android.os.Parcel;
import android.os.Parcelable;

import terra.svcapp.magic.svc_fragments.black_flow.apps_manager.SvcAppsManagerWorkBlack;

final class AutoValue_SvcAppsManagerProcessBlackKey extends $AutoValue_SvcAppsManagerProcessBlackKey {
    /**
     * This loader is handed to Parcel.readValue so it can instantiate the ProcessData's class when
     * unparcelling.
     */
    private static final ClassLoader classLoader = AutoValue_SvcAppsManagerProcessBlackKey.class.getClassLoader();

    public static final Parcelable.Creator<AutoValue_SvcAppsManagerProcessBlackKey> CREATOR =
            new Parcelable.Creator<AutoValue_SvcAppsManagerProcessBlackKey>() {
                public AutoValue_SvcAppsManagerProcessBlackKey createFromParcel(Parcel in) {
                    return new AutoValue_SvcAppsManagerProcessBlackKey(in);
                }

                public AutoValue_SvcAppsManagerProcessBlackKey[] newArray(int size) {
                    return new AutoValue_SvcAppsManagerProcessBlackKey[size];
                }
            };

    public AutoValue_SvcAppsManagerProcessBlackKey(SvcAppsManagerWorkBlack.ProcessData data) {
        super(data);
    }

    private AutoValue_SvcAppsManagerProcessBlackKey(Parcel __source) {
        // The cast fails if the Parcel holds a different type at this position, and the base
        // constructor rejects a null value.
        this((SvcAppsManagerWorkBlack.ProcessData) __source.readValue(classLoader)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel __dest, int __flags) {
        // writeValue records a type tag before the value, which is what lets readValue in the
        // Parcel constructor restore it.
        __dest.writeValue(getData());
    }
}
