package terra.svcapp.magic.svc_navigation.common_flow;

/**
 * Value implementation of SvcOfferKey: it has no fields, so all instances are equal.
 */
abstract class $AutoValue_SvcOfferKey extends SvcOfferKey {

  $AutoValue_SvcOfferKey() {
  }

  @Override
  public String toString() {
    return "SvcOfferKey{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof SvcOfferKey;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
