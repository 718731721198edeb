/*
 * Wraps the ProcessData of an SvcAfterResultKey as an immutable value, and equals, hashCode and
 * toString all derive from that one field. A null argument fails at construction with
 * NullPointerException("Null data"), so a key can never exist without data and the later methods
 * need no null handling.
 */
package terra.svcapp.magic.svc_navigation.black_flow.stepper;

import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;

/**
 * Value implementation of SvcAfterResultKey.
 */
abstract class $AutoValue_SvcAfterResultKey extends SvcAfterResultKey {

  private final SvcBlackStepperWork.ProcessData data;

  $AutoValue_SvcAfterResultKey(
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
    return "SvcAfterResultKey{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SvcAfterResultKey) {
      SvcAfterResultKey that = (SvcAfterResultKey) o;
      // Compares through getData() rather than the field, so any SvcAfterResultKey type with equal
      // data matches.
      return this.data.equals(that.getData());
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
}
