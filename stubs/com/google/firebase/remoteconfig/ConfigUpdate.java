// Stand-in for Firebase Remote Config, which is not served here: fetch and activate answer at once
// from the values this config holds (RemoteConfigStandIn); update listeners hear of changes to them.
package com.google.firebase.remoteconfig;

import java.util.Set;

public final class ConfigUpdate {
    private final Set<String> updatedKeys;

    ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
