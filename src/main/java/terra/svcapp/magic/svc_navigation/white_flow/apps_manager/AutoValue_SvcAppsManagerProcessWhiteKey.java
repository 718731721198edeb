/*
 * Makes the process key parcelable. It writes its single ProcessData with Parcel.writeValue, and
 * createFromParcel reads it back with readValue and passes it to the base constructor, which
 * rejects null.
 */
package terra.svcapp.magic.svc_navigation.white_flow.apps_manager;

import android.os.Parcel;
import android.os.Parcelable;

import terra.svcapp.magic.svc_fragments.white_flow.apps_manager.SvcAppsManagerWorkWhite;

final class AutoValue_SvcAppsManagerProcessWhiteKey extends $AutoValue_SvcAppsManagerProcessWhiteKey {

    public AutoValue_SvcAppsManagerProcessWhiteKey(
        SvcAppsManagerWorkWhite.ProcessData data) {
        super(data);
    }

    private AutoValue_SvcAppsManagerProcessWhiteKey(Parcel in) {
        // readValue uses this class's loader to resolve the ProcessData class. The cast assumes
        // the parcel holds a ProcessData, and a null read ends in the base constructor's
        // NullPointerException.
        this((SvcAppsManagerWorkWhite.ProcessData) in.readValue(classLoader));
    }

    private static final ClassLoader classLoader = AutoValue_SvcAppsManagerProcessWhiteKey.class.getClassLoader();

    public static final Parcelable.Creator<AutoValue_SvcAppsManagerProcessWhiteKey> CREATOR
            = new Parcelable.Creator<AutoValue_SvcAppsManagerProcessWhiteKey>() {
        @Override
        public AutoValue_SvcAppsManagerProcessWhiteKey[] newArray(int size) {
            return new AutoValue_SvcAppsManagerProcessWhiteKey[size];
        }

        @Override
        public AutoValue_SvcAppsManagerProcessWhiteKey createFromParcel(Parcel in) {
            return
                new AutoValue_SvcAppsManagerProcessWhiteKey(
                    in
                );
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay the single value written, so that it matches the single readValue in the
        // Parcel constructor.
        dest.writeValue(getData());
    }
}
