package terra.svcapp.magic.svc_navigation.white_flow.antihack;

/**
 * Value implementation of SvcAntihackListKey: it has no fields, so all instances are equal.
 */
abstract class $AutoValue_SvcAntihackListKey extends SvcAntihackListKey {

  $AutoValue_SvcAntihackListKey() {
  }

  @Override
  public String toString() {
    return "SvcAntihackListKey{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof SvcAntihackListKey;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
