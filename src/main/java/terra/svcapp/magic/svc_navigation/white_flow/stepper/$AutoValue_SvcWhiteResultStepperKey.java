/*
 * Wraps the ProcessData of a result stepper key and throws NullPointerException when given null.
 * equals, hashCode and toString rely on that data alone, so two keys holding equal data compare
 * and hash the same way.
 */
package terra.svcapp.magic.svc_navigation.white_flow.stepper;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;

abstract class $AutoValue_SvcWhiteResultStepperKey extends SvcWhiteResultStepperKey {

  private final SvcWhiteStepperWork.ProcessData data;

  $AutoValue_SvcWhiteResultStepperKey(SvcWhiteStepperWork.ProcessData data) {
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
    if (o instanceof SvcWhiteResultStepperKey) {
      SvcWhiteResultStepperKey that = (SvcWhiteResultStepperKey) o;
      // The other key's data is read via getData(), so subtypes of SvcWhiteResultStepperKey with
      // equal data also compare equal.
      return (this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // For this single field the outcome is 1000003 XOR data.hashCode().
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "SvcWhiteResultStepperKey{"
        + "data=" + data
        + "}";
  }
}
