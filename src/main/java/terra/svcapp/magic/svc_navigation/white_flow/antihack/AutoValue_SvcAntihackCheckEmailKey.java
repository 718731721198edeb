/*
 * Makes the data-free check-email navigation key parcelable: writeToParcel writes nothing, and
 * CREATOR rebuilds an instance through the private Parcel constructor, which reads nothing back
 * and delegates to the no-arg constructor.
 */
package terra.svcapp.magic.svc_navigation.white_flow.antihack;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SvcAntihackCheckEmailKey extends $AutoValue_SvcAntihackCheckEmailKey {

    public AutoValue_SvcAntihackCheckEmailKey() {
    }

    /**
     * Ignores the parcel: writeToParcel writes no data, so there is nothing to read, and the write
     * and read sides stay in step.
     */
    private AutoValue_SvcAntihackCheckEmailKey(Parcel in) {
        this();
    }

    private static final ClassLoader classLoader = AutoValue_SvcAntihackCheckEmailKey.class.getClassLoader();

    public static final Parcelable.Creator<AutoValue_SvcAntihackCheckEmailKey> CREATOR
            = new Parcelable.Creator<AutoValue_SvcAntihackCheckEmailKey>() {
        @Override
        public AutoValue_SvcAntihackCheckEmailKey[] newArray(int size) {
            return new AutoValue_SvcAntihackCheckEmailKey[size];
        }

        @Override
        public AutoValue_SvcAntihackCheckEmailKey createFromParcel(Parcel in) {
            return
                new AutoValue_SvcAntihackCheckEmailKey(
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
