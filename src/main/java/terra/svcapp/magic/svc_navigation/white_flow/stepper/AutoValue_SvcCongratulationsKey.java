/*
 * Makes the congratulations key Parcelable. writeToParcel stores the data with writeValue, and
 * CREATOR reads it back through the private Parcel constructor. That constructor delegates to the
 * public one, so a restored key passes the same null check as a new one.
 */
package terra.svcapp.magic.svc_navigation.white_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;

final class AutoValue_SvcCongratulationsKey extends $AutoValue_SvcCongratulationsKey {

  /**
   * Handed to readValue so that the ProcessData class can be resolved while unparcelling.
   */
  private static final ClassLoader classLoader = AutoValue_SvcCongratulationsKey.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_SvcCongratulationsKey> CREATOR =
      new Parcelable.Creator<AutoValue_SvcCongratulationsKey>() {
        @Override
        public AutoValue_SvcCongratulationsKey[] newArray(int size) {
          return new AutoValue_SvcCongratulationsKey[size];
        }

        @Override
        public AutoValue_SvcCongratulationsKey createFromParcel(Parcel in) {
          return new AutoValue_SvcCongratulationsKey(in);
        }
      };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue only accepts types that Parcel supports, so ProcessData must be one of them or
    // writing throws.
    dest.writeValue(getData());
  }

  public AutoValue_SvcCongratulationsKey(SvcWhiteStepperWork.ProcessData data) {
    super(data);
  }

  private AutoValue_SvcCongratulationsKey(Parcel in) {
    // The cast expects the value written by writeToParcel; a null read throws NullPointerException
    // in the superclass constructor.
    this((SvcWhiteStepperWork.ProcessData) in.readValue(classLoader));
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
