/*
 * Serialises an SvcResultStepKey to and from a Parcel. writeToParcel writes getData() as one
 * value, and CREATOR calls the private Parcel constructor, which casts readValue's result and
 * hands it to the public constructor. Adding a field means changing both sides in the same order.
 */
package terra.svcapp.magic.svc_navigation.black_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;

final class AutoValue_SvcResultStepKey extends $AutoValue_SvcResultStepKey {

  public static final Parcelable.Creator<AutoValue_SvcResultStepKey> CREATOR
      = new Parcelable.Creator<AutoValue_SvcResultStepKey>() {
    @Override
    public AutoValue_SvcResultStepKey createFromParcel(Parcel in) {
      return new AutoValue_SvcResultStepKey(in);
    }

    @Override
    public AutoValue_SvcResultStepKey[] newArray(int size) {
      return new AutoValue_SvcResultStepKey[size];
    }
  };

  /**
   * readValue needs a loader that can see the ProcessData class, so this one is taken from the key
   * class itself.
   */
  private static final ClassLoader CL = AutoValue_SvcResultStepKey.class.getClassLoader();

  public AutoValue_SvcResultStepKey(
      SvcBlackStepperWork.ProcessData data) {
    super(data);
  }

  private AutoValue_SvcResultStepKey(Parcel in) {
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
