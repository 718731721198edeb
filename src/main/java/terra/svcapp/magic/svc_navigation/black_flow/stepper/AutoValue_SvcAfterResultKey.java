/*
 * Adds Parcel support to SvcAfterResultKey. writeToParcel stores only getData(), and CREATOR
 * rebuilds a key from that one value through the private Parcel constructor and the public one.
 * Write and read must stay in step, since each side handles exactly one value with no tag or
 * version.
 */
package terra.svcapp.magic.svc_navigation.black_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;

final class AutoValue_SvcAfterResultKey extends $AutoValue_SvcAfterResultKey {

  public static final Parcelable.Creator<AutoValue_SvcAfterResultKey> CREATOR
      = new Parcelable.Creator<AutoValue_SvcAfterResultKey>() {
    @Override
    public AutoValue_SvcAfterResultKey createFromParcel(Parcel in) {
      return new AutoValue_SvcAfterResultKey(in);
    }

    @Override
    public AutoValue_SvcAfterResultKey[] newArray(int size) {
      return new AutoValue_SvcAfterResultKey[size];
    }
  };

  /**
   * Used by readValue to find the ProcessData class while reading, instead of the default loader.
   */
  private static final ClassLoader CL = AutoValue_SvcAfterResultKey.class.getClassLoader();

  public AutoValue_SvcAfterResultKey(
      SvcBlackStepperWork.ProcessData data) {
    super(data);
  }

  private AutoValue_SvcAfterResultKey(Parcel in) {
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
