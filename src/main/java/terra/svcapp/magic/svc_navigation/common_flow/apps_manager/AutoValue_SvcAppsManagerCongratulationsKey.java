/*
 * Makes the congratulations key of the apps-manager flow parcelable without state: writeToParcel
 * adds nothing, the Parcel constructor consumes nothing, and CREATOR turns any Parcel into a new
 * empty key.
 */
package terra.svcapp.magic.svc_navigation.common_flow.apps_manager;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SvcAppsManagerCongratulationsKey extends $AutoValue_SvcAppsManagerCongratulationsKey {

  public AutoValue_SvcAppsManagerCongratulationsKey() {
  }

  /**
   * Reads nothing because writeToParcel writes nothing; a field added to the key needs a matching
   * write and read in the same order.
   */
  private AutoValue_SvcAppsManagerCongratulationsKey(Parcel in) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  public static final Parcelable.Creator<AutoValue_SvcAppsManagerCongratulationsKey> CREATOR = new Parcelable.Creator<AutoValue_SvcAppsManagerCongratulationsKey>() {
    @Override
    public AutoValue_SvcAppsManagerCongratulationsKey[] newArray(int size) {
      return new AutoValue_SvcAppsManagerCongratulationsKey[size];
    }

    @Override
    public AutoValue_SvcAppsManagerCongratulationsKey createFromParcel(Parcel in) {
      return new AutoValue_SvcAppsManagerCongratulationsKey(in);
    }
  };

  private final static ClassLoader THIS_CLASS_LOADER = AutoValue_SvcAppsManagerCongratulationsKey.class.getClassLoader();
}
