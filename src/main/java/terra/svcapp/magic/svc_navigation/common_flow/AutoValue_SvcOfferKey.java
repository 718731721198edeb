/*
 * Lets the offer navigation key cross a Parcel: the key holds no state, so writeToParcel writes
 * nothing and CREATOR rebuilds a fresh key through the private Parcel constructor, which reads
 * nothing back.
 */
package terra.svcapp.magic.svc_navigation.common_flow;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SvcOfferKey extends $AutoValue_SvcOfferKey {

  public AutoValue_SvcOfferKey() {
  }

  /**
   * Reads nothing, mirroring writeToParcel; if a field is ever added, both sides must write and
   * read it in the same order.
   */
  private AutoValue_SvcOfferKey(Parcel in) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  public static final Parcelable.Creator<AutoValue_SvcOfferKey> CREATOR = new Parcelable.Creator<AutoValue_SvcOfferKey>() {
    @Override
    public AutoValue_SvcOfferKey[] newArray(int size) {
      return new AutoValue_SvcOfferKey[size];
    }

    @Override
    public AutoValue_SvcOfferKey createFromParcel(Parcel in) {
      return new AutoValue_SvcOfferKey(in);
    }
  };

  private final static ClassLoader THIS_CLASS_LOADER = AutoValue_SvcOfferKey.class.getClassLoader();
}
