/*
 * Makes the scanning key of the apps-manager flow parcelable with no state: nothing is written to
 * the Parcel, nothing is read back, and CREATOR returns a fresh empty key.
 */
package terra.svcapp.magic.svc_navigation.common_flow.apps_manager;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SvcAppsManagerScanningKey extends $AutoValue_SvcAppsManagerScanningKey {

  public AutoValue_SvcAppsManagerScanningKey() {
  }

  /**
   * Mirrors the empty writeToParcel; any new field must be written there and read here in the same
   * order.
   */
  private AutoValue_SvcAppsManagerScanningKey(Parcel in) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  public static final Parcelable.Creator<AutoValue_SvcAppsManagerScanningKey> CREATOR = new Parcelable.Creator<AutoValue_SvcAppsManagerScanningKey>() {
    @Override
    public AutoValue_SvcAppsManagerScanningKey[] newArray(int size) {
      return new AutoValue_SvcAppsManagerScanningKey[size];
    }

    @Override
    public AutoValue_SvcAppsManagerScanningKey createFromParcel(Parcel in) {
      return new AutoValue_SvcAppsManagerScanningKey(in);
    }
  };

  private final static ClassLoader THIS_CLASS_LOADER = AutoValue_SvcAppsManagerScanningKey.class.getClassLoader();
}
