package terra.svcapp.magic.svc_navigation.common_flow.apps_manager;

/**
 * Value implementation of SvcAppsManagerScanningKey: it has no fields, so all instances are equal.
 */
abstract class $AutoValue_SvcAppsManagerScanningKey extends SvcAppsManagerScanningKey {

  $AutoValue_SvcAppsManagerScanningKey() {
  }

  @Override
  public String toString() {
    return "SvcAppsManagerScanningKey{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof SvcAppsManagerScanningKey;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
