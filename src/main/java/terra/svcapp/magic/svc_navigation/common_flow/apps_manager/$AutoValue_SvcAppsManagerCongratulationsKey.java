package terra.svcapp.magic.svc_navigation.common_flow.apps_manager;

/**
 * Value implementation of SvcAppsManagerCongratulationsKey: it has no fields, so all instances are equal.
 */
abstract class $AutoValue_SvcAppsManagerCongratulationsKey extends SvcAppsManagerCongratulationsKey {

  $AutoValue_SvcAppsManagerCongratulationsKey() {
  }

  @Override
  public String toString() {
    return "SvcAppsManagerCongratulationsKey{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof SvcAppsManagerCongratulationsKey;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
