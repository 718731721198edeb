/*
 * Gives the Wi-Fi security result key its Parcel form: writeToParcel stores the ProcessData with
 * writeValue, and CREATOR calls the private Parcel constructor, which reads it back with readValue
 * and passes it to the null-checking superclass constructor.
 */
package terra.svcapp.magic.svc_navigation.white_flow;

import android.os.Parcel;
import android.os.Parcelable;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;

final class AutoValue_SvcWiFiSecurityResultKey extends $AutoValue_SvcWiFiSecurityResultKey {

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue throws if ProcessData is not a type Parcel can write, such as a Parcelable or
    // Serializable.
    dest.writeValue(getData());
  }

  public AutoValue_SvcWiFiSecurityResultKey(
      SvcWhiteStepperWork.ProcessData data) {
    super(data);
  }

  private AutoValue_SvcWiFiSecurityResultKey(Parcel in) {
    // THIS_CLASS_LOADER lets readValue resolve the ProcessData class; a null read back fails in
    // the superclass with "Null data".
    this(
        (SvcWhiteStepperWork.ProcessData) in.readValue(THIS_CLASS_LOADER));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_SvcWiFiSecurityResultKey> CREATOR = new Parcelable.Creator<AutoValue_SvcWiFiSecurityResultKey>() {
    @Override
    public AutoValue_SvcWiFiSecurityResultKey[] newArray(int size) {
      return new AutoValue_SvcWiFiSecurityResultKey[size];
    }

    @Override
    public AutoValue_SvcWiFiSecurityResultKey createFromParcel(Parcel in) {
      return new AutoValue_SvcWiFiSecurityResultKey(in);
    }
  };

  private final static ClassLoader THIS_CLASS_LOADER = AutoValue_SvcWiFiSecurityResultKey.class.getClassLoader();
}
