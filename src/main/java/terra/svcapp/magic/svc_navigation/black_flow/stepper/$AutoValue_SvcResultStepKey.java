/*
 * Gives SvcResultStepKey its value behaviour: one non-null ProcessData that decides equals,
 * hashCode and toString. The null check in the constructor is the only guard, so every later use
 * of data relies on it having passed.
 */
package terra.svcapp.magic.svc_navigation.black_flow.stepper;

import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;

/**
 * Value implementation of SvcResultStepKey.
 */
abstract class $AutoValue_SvcResultStepKey extends SvcResultStepKey {

  private final SvcBlackStepperWork.ProcessData data;

  $AutoValue_SvcResultStepKey(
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
    return "SvcResultStepKey{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A key of another type, or null, falls through to false, even if it carries the same data.
    if (o instanceof SvcResultStepKey) {
      SvcResultStepKey that = (SvcResultStepKey) o;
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
