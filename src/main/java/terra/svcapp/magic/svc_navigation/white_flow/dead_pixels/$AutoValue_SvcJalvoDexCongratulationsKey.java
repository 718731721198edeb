package terra.svcapp.magic.svc_navigation.white_flow.dead_pixels;

/**
 * Value implementation of SvcJalvoDexCongratulationsKey: it has no fields, so all instances are equal.
 */
abstract class $AutoValue_SvcJalvoDexCongratulationsKey extends SvcJalvoDexCongratulationsKey {

  $AutoValue_SvcJalvoDexCongratulationsKey() {
  }

  @Override
  public String toString() {
    return "SvcJalvoDexCongratulationsKey{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof SvcJalvoDexCongratulationsKey;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
