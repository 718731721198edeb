package terra.svcapp.magic.svc_navigation.white_flow.antihack;

/**
 * Value implementation of SvcAntihackCheckEmailKey: it has no fields, so all instances are equal.
 */
abstract class $AutoValue_SvcAntihackCheckEmailKey extends SvcAntihackCheckEmailKey {

  $AutoValue_SvcAntihackCheckEmailKey() {
  }

  @Override
  public String toString() {
    return "SvcAntihackCheckEmailKey{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof SvcAntihackCheckEmailKey;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
