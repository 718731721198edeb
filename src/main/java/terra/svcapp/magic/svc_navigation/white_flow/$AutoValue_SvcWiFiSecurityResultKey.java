/*
 * Holds the one ProcessData value of a Wi-Fi security result key and bases equality, hashing and
 * text form on it; the constructor rejects null, so the other methods use data without checks.
 */
package terra.svcapp.magic.svc_navigation.white_flow;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;

abstract class $AutoValue_SvcWiFiSecurityResultKey extends SvcWiFiSecurityResultKey {

  private final SvcWhiteStepperWork.ProcessData data;

  $AutoValue_SvcWiFiSecurityResultKey(SvcWhiteStepperWork.ProcessData data) {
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
    // Accepts any SvcWiFiSecurityResultKey and reads its value through getData, so keys of other
    // subclasses compare by data too.
    if (o instanceof SvcWiFiSecurityResultKey) {
      SvcWiFiSecurityResultKey that = (SvcWiFiSecurityResultKey) o;
      return this.data.equals(that.getData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a data hash of 0 this yields 1 * 1000003 ^ 0 = 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.data.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "SvcWiFiSecurityResultKey{"
        + "data=" + data
        + "}";
  }
}
