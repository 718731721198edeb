/*
 * Lets an SvcPreStepKey pass through a Parcel by writing its one ProcessData with writeValue and
 * reading it back with readValue in the private constructor used by CREATOR. The rebuilt key goes
 * through the same null check as one made directly, so a null read throws rather than producing an
 * empty key.
 */
package terra.svcapp.magic.svc_navigation.black_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;

final class AutoValue_SvcPreStepKey extends $AutoValue_SvcPreStepKey {

  public static final Parcelable.Creator<AutoValue_SvcPreStepKey> CREATOR
      = new Parcelable.Creator<AutoValue_SvcPreStepKey>() {
    @Override
    public AutoValue_SvcPreStepKey createFromParcel(Parcel in) {
      return new AutoValue_SvcPreStepKey(in);
    }

    @Override
    public AutoValue_SvcPreStepKey[] newArray(int size) {
      return new AutoValue_SvcPreStepKey[size];
    }
  };

  /**
   * This loader is what readValue uses to rebuild the ProcessData instance from the parcel.
   */
  private static final ClassLoader CL = AutoValue_SvcPreStepKey.class.getClassLoader();

  public AutoValue_SvcPreStepKey(
      SvcBlackStepperWork.ProcessData data) {
    super(data);
  }

  private AutoValue_SvcPreStepKey(Parcel in) {
    this(
        (SvcBlackStepperWork.ProcessData) in.readValue(CL)
    );
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getData());
  }

}
