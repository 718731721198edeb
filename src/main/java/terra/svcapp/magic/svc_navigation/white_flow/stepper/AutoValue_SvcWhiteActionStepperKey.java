/*
 * Lets the action stepper key travel through an Android Parcel. writeToParcel puts the data in
 * with writeValue, and CREATOR calls the private Parcel constructor to read it back. That
 * constructor chains to the public constructor, so its null check also applies on restore.
 */
package terra.svcapp.magic.svc_navigation.white_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;

final class AutoValue_SvcWhiteActionStepperKey extends $AutoValue_SvcWhiteActionStepperKey {

  /**
   * The class's own loader, which readValue uses to locate the ProcessData class when rebuilding a
   * key.
   */
  private static final ClassLoader classLoader = AutoValue_SvcWhiteActionStepperKey.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_SvcWhiteActionStepperKey> CREATOR =
      new Parcelable.Creator<AutoValue_SvcWhiteActionStepperKey>() {
        @Override
        public AutoValue_SvcWhiteActionStepperKey[] newArray(int size) {
          return new AutoValue_SvcWhiteActionStepperKey[size];
        }

        @Override
        public AutoValue_SvcWhiteActionStepperKey createFromParcel(Parcel in) {
          return new AutoValue_SvcWhiteActionStepperKey(in);
        }
      };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel.writeValue throws for types it cannot handle, so this only works if ProcessData is a
    // supported type.
    dest.writeValue(getData());
  }

  public AutoValue_SvcWhiteActionStepperKey(SvcWhiteStepperWork.ProcessData data) {
    super(data);
  }

  private AutoValue_SvcWhiteActionStepperKey(Parcel in) {
    // Relies on the parcel holding the ProcessData that writeToParcel stored; a null value is
    // rejected by the superclass constructor.
    this((SvcWhiteStepperWork.ProcessData) in.readValue(classLoader));
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
