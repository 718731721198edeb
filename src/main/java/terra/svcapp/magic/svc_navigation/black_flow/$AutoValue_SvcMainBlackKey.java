package terra.svcapp.magic.svc_navigation.black_flow;

/**
 * Value implementation of SvcMainBlackKey: it has no fields, so all instances are equal.
 */
abstract class $AutoValue_SvcMainBlackKey extends SvcMainBlackKey {

  $AutoValue_SvcMainBlackKey() {
  }

  @Override
  public String toString() {
    return "SvcMainBlackKey{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof SvcMainBlackKey;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
