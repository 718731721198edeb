/*
 * Lets the subscription navigation key cross a Parcel: with no state to carry, writeToParcel
 * leaves the Parcel untouched and CREATOR returns a new key built by the private Parcel
 * constructor, which consumes nothing.
 */
package terra.svcapp.magic.svc_navigation.common_flow;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SvcSubsKey extends $AutoValue_SvcSubsKey {

  public AutoValue_SvcSubsKey() {
  }

  /**
   * Consumes nothing because writeToParcel wrote nothing; the two must stay in step if the key
   * gains fields.
   */
  private AutoValue_SvcSubsKey(Parcel in) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  public static final Parcelable.Creator<AutoValue_SvcSubsKey> CREATOR = new Parcelable.Creator<AutoValue_SvcSubsKey>() {
    @Override
    public AutoValue_SvcSubsKey[] newArray(int size) {
      return new AutoValue_SvcSubsKey[size];
    }

    @Override
    public AutoValue_SvcSubsKey createFromParcel(Parcel in) {
      return new AutoValue_SvcSubsKey(in);
    }
  };

  private final static ClassLoader THIS_CLASS_LOADER = AutoValue_SvcSubsKey.class.getClassLoader();
}
