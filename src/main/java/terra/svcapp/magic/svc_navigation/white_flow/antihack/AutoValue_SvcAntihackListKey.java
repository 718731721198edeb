/*
 * Parcelable form of the breach-list navigation key, which carries no data: writeToParcel leaves
 * the parcel empty, and createFromParcel in CREATOR builds a new instance through a constructor
 * that reads nothing.
 */
package terra.svcapp.magic.svc_navigation.white_flow.antihack;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SvcAntihackListKey extends $AutoValue_SvcAntihackListKey {

    public AutoValue_SvcAntihackListKey() {
    }

    private AutoValue_SvcAntihackListKey(Parcel in) {
        this();
    }

    private static final ClassLoader classLoader = AutoValue_SvcAntihackListKey.class.getClassLoader();

    public static final Parcelable.Creator<AutoValue_SvcAntihackListKey> CREATOR
            = new Parcelable.Creator<AutoValue_SvcAntihackListKey>() {
        @Override
        public AutoValue_SvcAntihackListKey[] newArray(int size) {
            return new AutoValue_SvcAntihackListKey[size];
        }

        @Override
        public AutoValue_SvcAntihackListKey createFromParcel(Parcel in) {
            return
                new AutoValue_SvcAntihackListKey(
                    in
                );
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing because the key has no fields; adding a field would need a matching write
     * here and a read in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
