// Stand-in for Firebase Remote Config, which is not served here: fetch and activate answer at once
// from the values this config holds (RemoteConfigStandIn); update listeners hear of changes to them.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
