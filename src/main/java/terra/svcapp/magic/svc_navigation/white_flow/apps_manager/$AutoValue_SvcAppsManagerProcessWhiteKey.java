/*
 * Value-class base for the process key: it holds one required ProcessData, rejects null at
 * construction, and bases equality, hashing and toString on that field alone, so two keys with
 * equal data compare equal.
 */
package terra.svcapp.magic.svc_navigation.white_flow.apps_manager;

import terra.svcapp.magic.svc_fragments.white_flow.apps_manager.SvcAppsManagerWorkWhite;

abstract class $AutoValue_SvcAppsManagerProcessWhiteKey extends SvcAppsManagerProcessWhiteKey {

  private final SvcAppsManagerWorkWhite.ProcessData data;

  $AutoValue_SvcAppsManagerProcessWhiteKey(
      SvcAppsManagerWorkWhite.ProcessData data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public SvcAppsManagerWorkWhite.ProcessData getData() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SvcAppsManagerProcessWhiteKey) {
      SvcAppsManagerProcessWhiteKey that = (SvcAppsManagerProcessWhiteKey) o;
      // Accepts any SvcAppsManagerProcessWhiteKey and reads the other side through getData, so the
      // result rests on ProcessData.equals.
      return this.data.equals(that.getData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes (1 * 1000003) ^ data.hashCode(); for example, a data hash of 0 gives 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "SvcAppsManagerProcessWhiteKey{"
        + "data=" + data   + "}";
  }
}
