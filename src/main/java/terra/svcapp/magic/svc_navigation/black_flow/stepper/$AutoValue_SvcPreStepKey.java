/*
 * Keeps the ProcessData of an SvcPreStepKey in a final field and makes it the sole basis of
 * equality, hashing and printing. Construction with null throws at once, which is what lets equals
 * and hashCode dereference data freely.
 */
package terra.svcapp.magic.svc_navigation.black_flow.stepper;

import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;

/**
 * Value implementation of SvcPreStepKey.
 */
abstract class $AutoValue_SvcPreStepKey extends SvcPreStepKey {

  private final SvcBlackStepperWork.ProcessData data;

  $AutoValue_SvcPreStepKey(
      SvcBlackStepperWork.ProcessData data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public SvcBlackStepperWork.ProcessData getData() {
    return data;
  }

  @Override
  public String toString() {
    return "SvcPreStepKey{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SvcPreStepKey) {
      SvcPreStepKey that = (SvcPreStepKey) o;
      return this.data.equals(that.getData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For example, a data hash of 0 leaves the result at 1 * 1000003 = 1000003.
    h$ ^= data.hashCode();
    return h$;
  }
}
