package terra.svcapp.magic.svc_navigation.white_flow.apps_manager;

/**
 * Value implementation of SvcAppsManagerWhiteWorkKey: it has no fields, so all instances are equal.
 */
abstract class $AutoValue_SvcAppsManagerWhiteWorkKey extends SvcAppsManagerWhiteWorkKey {

  $AutoValue_SvcAppsManagerWhiteWorkKey() {
  }

  @Override
  public String toString() {
    return "SvcAppsManagerWhiteWorkKey{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof SvcAppsManagerWhiteWorkKey;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
