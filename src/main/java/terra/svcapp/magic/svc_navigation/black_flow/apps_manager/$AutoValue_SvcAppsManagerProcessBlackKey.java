/*
 * Value base for the process key: it holds one non-null ProcessData and derives equality, hash
 * code and text form from that data alone, so two keys with equal data compare equal whatever
 * their concrete class.
 */
package terra.svcapp.magic.svc_navigation.black_flow.apps_manager;

import terra.svcapp.magic.svc_fragments.black_flow.apps_manager.SvcAppsManagerWorkBlack;

abstract class $AutoValue_SvcAppsManagerProcessBlackKey extends SvcAppsManagerProcessBlackKey {

    private final SvcAppsManagerWorkBlack.ProcessData data;

    $AutoValue_SvcAppsManagerProcessBlackKey(SvcAppsManagerWorkBlack.ProcessData data) {
        // Rejecting null here lets equals and hashCode dereference data without further checks.
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public SvcAppsManagerWorkBlack.ProcessData getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SvcAppsManagerProcessBlackKey) {
            SvcAppsManagerProcessBlackKey that = (SvcAppsManagerProcessBlackKey) o;
            return this.data.equals(that.getData());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // With h starting at 1 this makes it 1000003, which is then XORed with the data hash; for
        // example, a data hash of 0 yields 1000003.
        h *= 1000003;
        h ^= this.data.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SvcAppsManagerProcessBlackKey{"
                + "data=" + data
                + "}";
    }

}
