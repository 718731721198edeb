/*
 * Holds the single ProcessData behind an SvcActionStepKey and bases equality, hashing and the text
 * form on it alone. Any SvcActionStepKey whose getData() is equal counts as equal. The constructor
 * rejects null, so equals and hashCode can call data's methods without checks.
 */
package terra.svcapp.magic.svc_navigation.black_flow.stepper;

import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;

/**
 * Value implementation of SvcActionStepKey.
 */
abstract class $AutoValue_SvcActionStepKey extends SvcActionStepKey {

  private final SvcBlackStepperWork.ProcessData data;

  $AutoValue_SvcActionStepKey(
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
    return "SvcActionStepKey{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SvcActionStepKey) {
      SvcActionStepKey that = (SvcActionStepKey) o;
      return this.data.equals(that.getData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The multiply leaves 1000003, so a data hash of 5 gives 1000003 ^ 5 = 1000006.
    h$ ^= data.hashCode();
    return h$;
  }
}
