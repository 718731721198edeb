/*
 * Parcelable implementation of the apps-manager work key, which holds no fields, so the parcel
 * carries no payload: writeToParcel is empty, and createFromParcel builds a new key through a
 * constructor that ignores its parcel.
 */
package terra.svcapp.magic.svc_navigation.white_flow.apps_manager;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SvcAppsManagerWhiteWorkKey extends $AutoValue_SvcAppsManagerWhiteWorkKey {

    public AutoValue_SvcAppsManagerWhiteWorkKey() {
    }

    /**
     * Reads nothing, to match the empty writeToParcel; the two must change together if a field is
     * added.
     */
    private AutoValue_SvcAppsManagerWhiteWorkKey(Parcel in) {
        this();
    }

    private static final ClassLoader classLoader = AutoValue_SvcAppsManagerWhiteWorkKey.class.getClassLoader();

    public static final Parcelable.Creator<AutoValue_SvcAppsManagerWhiteWorkKey> CREATOR
            = new Parcelable.Creator<AutoValue_SvcAppsManagerWhiteWorkKey>() {
        @Override
        public AutoValue_SvcAppsManagerWhiteWorkKey[] newArray(int size) {
            return new AutoValue_SvcAppsManagerWhiteWorkKey[size];
        }

        @Override
        public AutoValue_SvcAppsManagerWhiteWorkKey createFromParcel(Parcel in) {
            return
                new AutoValue_SvcAppsManagerWhiteWorkKey(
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
    }
}
