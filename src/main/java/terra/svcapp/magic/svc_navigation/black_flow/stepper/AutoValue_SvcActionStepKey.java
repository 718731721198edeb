/*
 * Makes an SvcActionStepKey parcelable so it can be saved and restored. writeToParcel writes
 * getData() as a single value, and CREATOR reads it back through the private Parcel constructor.
 * That constructor funnels into the superclass null check, so a parcel holding null data fails on
 * restore.
 */
package terra.svcapp.magic.svc_navigation.black_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;

final class AutoValue_SvcActionStepKey extends $AutoValue_SvcActionStepKey {

  public static final Parcelable.Creator<AutoValue_SvcActionStepKey> CREATOR
      = new Parcelable.Creator<AutoValue_SvcActionStepKey>() {
    @Override
    public AutoValue_SvcActionStepKey createFromParcel(Parcel in) {
      return new AutoValue_SvcActionStepKey(in);
    }

    @Override
    public AutoValue_SvcActionStepKey[] newArray(int size) {
      return new AutoValue_SvcActionStepKey[size];
    }
  };

  /**
   * The class's own loader is passed to readValue so the stored ProcessData class can be resolved
   * when read back.
   */
  private static final ClassLoader CL = AutoValue_SvcActionStepKey.class.getClassLoader();

  public AutoValue_SvcActionStepKey(
      SvcBlackStepperWork.ProcessData data) {
    super(data);
  }

  private AutoValue_SvcActionStepKey(Parcel in) {
    this(
        (SvcBlackStepperWork.ProcessData) in.readValue(CL)
    );
  }

  @Override
  public int describeContents() {
    // Zero reports that the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getData());
  }

}
