package terra.svcapp.magic.svc_navigation.black_flow.apps_manager;

/**
 * Value implementation of SvcAppsManagerBlackWorkKey: it has no fields, so all instances are equal.
 */
abstract class $AutoValue_SvcAppsManagerBlackWorkKey extends SvcAppsManagerBlackWorkKey {

  $AutoValue_SvcAppsManagerBlackWorkKey() {
  }

  @Override
  public String toString() {
    return "SvcAppsManagerBlackWorkKey{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof SvcAppsManagerBlackWorkKey;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
