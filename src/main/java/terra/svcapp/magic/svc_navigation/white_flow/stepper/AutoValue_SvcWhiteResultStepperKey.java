/*
 * Parcelable form of the result stepper key. writeToParcel records the data through writeValue,
 * and CREATOR restores it using the private Parcel constructor. Because that constructor forwards
 * to the public one, a key read back from a parcel goes through the same null check.
 */
package terra.svcapp.magic.svc_navigation.white_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;

final class AutoValue_SvcWhiteResultStepperKey extends $AutoValue_SvcWhiteResultStepperKey {

  /**
   * Supplied to readValue so the ProcessData class can be found while a key is unparcelled.
   */
  private static final ClassLoader classLoader = AutoValue_SvcWhiteResultStepperKey.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_SvcWhiteResultStepperKey> CREATOR =
      new Parcelable.Creator<AutoValue_SvcWhiteResultStepperKey>() {
        @Override
        public AutoValue_SvcWhiteResultStepperKey[] newArray(int size) {
          return new AutoValue_SvcWhiteResultStepperKey[size];
        }

        @Override
        public AutoValue_SvcWhiteResultStepperKey createFromParcel(Parcel in) {
          return new AutoValue_SvcWhiteResultStepperKey(in);
        }
      };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // If ProcessData is not a type Parcel.writeValue supports, this call throws at write time.
    dest.writeValue(getData());
  }

  public AutoValue_SvcWhiteResultStepperKey(SvcWhiteStepperWork.ProcessData data) {
    super(data);
  }

  private AutoValue_SvcWhiteResultStepperKey(Parcel in) {
    // The cast depends on the parcel containing the ProcessData written above; if null comes back,
    // the superclass throws NullPointerException.
    this((SvcWhiteStepperWork.ProcessData) in.readValue(classLoader));
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
