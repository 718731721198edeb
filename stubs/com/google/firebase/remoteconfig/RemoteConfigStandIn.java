// Stand-in for Firebase Remote Config, which is not served here: fetch and activate answer at once
// from the values this config holds (RemoteConfigStandIn); update listeners hear of changes to them.
package com.google.firebase.remoteconfig;

import java.util.Map;

/** The values the remote config serves. */
public final class RemoteConfigStandIn {
    private RemoteConfigStandIn() {
    }

    /** Sets the served values and tells the update listeners which keys changed. */
    public static void setValues(Map<String, String> values) {
        FirebaseRemoteConfig.getInstance().update(values);
    }
}
