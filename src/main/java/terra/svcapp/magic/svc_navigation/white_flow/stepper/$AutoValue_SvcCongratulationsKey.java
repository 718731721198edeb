/*
 * Holds the single ProcessData behind a congratulations key and rejects null when constructed.
 * Equality, hashing and toString all derive from that data alone, so two keys with equal data are
 * interchangeable.
 */
package terra.svcapp.magic.svc_navigation.white_flow.stepper;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;

abstract class $AutoValue_SvcCongratulationsKey extends SvcCongratulationsKey {

  private final SvcWhiteStepperWork.ProcessData data;

  $AutoValue_SvcCongratulationsKey(SvcWhiteStepperWork.ProcessData data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public SvcWhiteStepperWork.ProcessData getData() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SvcCongratulationsKey) {
      SvcCongratulationsKey that = (SvcCongratulationsKey) o;
      // The other key is read through getData(), so any SvcCongratulationsKey with equal data
      // matches, not only instances of this class.
      return (this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // With a single field the result works out to 1000003 XOR data.hashCode().
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "SvcCongratulationsKey{"
        + "data=" + data
        + "}";
  }
}
