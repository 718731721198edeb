// Stand-in for Simple-Stack (com.zhuinden:simplestack), which is not served here: a key history
// per activity whose changes (goTo, replaceTop, jumpToRoot, goBack) go to the StateChanger.
package com.zhuinden.simplestack;

public interface StateChanger {
    void handleStateChange(StateChange stateChange, Callback completionCallback);

    interface Callback {
        void stateChangeComplete();
    }
}
