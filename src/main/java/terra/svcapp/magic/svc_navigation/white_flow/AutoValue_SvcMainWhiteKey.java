/*
 * Makes the main white-flow key parcelable with no state: writeToParcel writes nothing, the
 * private Parcel constructor reads nothing, and CREATOR hands back a new empty key for any Parcel.
 */
package terra.svcapp.magic.svc_navigation.white_flow;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SvcMainWhiteKey extends $AutoValue_SvcMainWhiteKey {

  public AutoValue_SvcMainWhiteKey() {
  }

  /**
   * Reads nothing, matching writeToParcel; adding a field means writing and reading it in the same
   * order on both sides.
   */
  private AutoValue_SvcMainWhiteKey(Parcel in) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  public static final Parcelable.Creator<AutoValue_SvcMainWhiteKey> CREATOR = new Parcelable.Creator<AutoValue_SvcMainWhiteKey>() {
    @Override
    public AutoValue_SvcMainWhiteKey[] newArray(int size) {
      return new AutoValue_SvcMainWhiteKey[size];
    }

    @Override
    public AutoValue_SvcMainWhiteKey createFromParcel(Parcel in) {
      return new AutoValue_SvcMainWhiteKey(in);
    }
  };

  private final static ClassLoader THIS_CLASS_LOADER = AutoValue_SvcMainWhiteKey.class.getClassLoader();
}
