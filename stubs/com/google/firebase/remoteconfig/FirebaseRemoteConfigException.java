// Stand-in for Firebase Remote Config, which is not served here: fetch and activate answer at once
// from the values this config holds (RemoteConfigStandIn); update listeners hear of changes to them.
package com.google.firebase.remoteconfig;

/** A failed config update; this stand-in's updates never fail, so none is ever raised. */
public class FirebaseRemoteConfigException extends Exception {
    public enum Code {}

    public Code getCode() {
        return null;
    }
}
