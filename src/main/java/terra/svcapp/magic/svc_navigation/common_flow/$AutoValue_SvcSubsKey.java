package terra.svcapp.magic.svc_navigation.common_flow;

/**
 * Value implementation of SvcSubsKey: it has no fields, so all instances are equal.
 */
abstract class $AutoValue_SvcSubsKey extends SvcSubsKey {

  $AutoValue_SvcSubsKey() {
  }

  @Override
  public String toString() {
    return "SvcSubsKey{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof SvcSubsKey;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
