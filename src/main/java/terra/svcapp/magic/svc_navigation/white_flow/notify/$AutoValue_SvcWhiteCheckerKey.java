/*
 * Holds the single non-null ProcessData of a SvcWhiteCheckerKey and derives value equality,
 * hashing and the printed form from it.
 */
package terra.svcapp.magic.svc_navigation.white_flow.notify;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;

abstract class $AutoValue_SvcWhiteCheckerKey extends SvcWhiteCheckerKey {

  private final SvcWhiteStepperWork.ProcessData data;

  $AutoValue_SvcWhiteCheckerKey(
      SvcWhiteStepperWork.ProcessData data) {
    // Failing here keeps later equals and hashCode calls from throwing on a null field.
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
    // Any SvcWhiteCheckerKey with equal data matches, whichever subclass it is.
    if (o instanceof SvcWhiteCheckerKey) {
      SvcWhiteCheckerKey that = (SvcWhiteCheckerKey) o;
      return (this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "SvcWhiteCheckerKey{"
        + "data=" + data
        + "}";
  }
}
