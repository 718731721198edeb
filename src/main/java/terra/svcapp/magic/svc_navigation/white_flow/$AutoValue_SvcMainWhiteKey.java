package terra.svcapp.magic.svc_navigation.white_flow;

/**
 * Value implementation of SvcMainWhiteKey: it has no fields, so all instances are equal.
 */
abstract class $AutoValue_SvcMainWhiteKey extends SvcMainWhiteKey {

  $AutoValue_SvcMainWhiteKey() {
  }

  @Override
  public String toString() {
    return "SvcMainWhiteKey{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof SvcMainWhiteKey;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
