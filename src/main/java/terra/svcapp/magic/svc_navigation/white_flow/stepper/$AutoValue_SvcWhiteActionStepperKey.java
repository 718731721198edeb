/*
 * Stores the ProcessData for an action stepper key and refuses a null value at construction. The
 * key is compared, hashed and printed using only that data, so keys built from equal data behave
 * as the same key.
 */
package terra.svcapp.magic.svc_navigation.white_flow.stepper;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;

abstract class $AutoValue_SvcWhiteActionStepperKey extends SvcWhiteActionStepperKey {

  private final SvcWhiteStepperWork.ProcessData data;

  $AutoValue_SvcWhiteActionStepperKey(SvcWhiteStepperWork.ProcessData data) {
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
    if (o instanceof SvcWhiteActionStepperKey) {
      SvcWhiteActionStepperKey that = (SvcWhiteActionStepperKey) o;
      // The other side is accessed through getData(), so any SvcWhiteActionStepperKey subtype with
      // equal data compares equal.
      return (this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // With one field, the hash is 1000003 XOR data.hashCode().
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "SvcWhiteActionStepperKey{"
        + "data=" + data
        + "}";
  }
}
