// Stand-in for Google's User Messaging Platform (consent), which is not served here: the consent
// status and form are held here (see ConsentStandIn) and answers come on the main thread.
package com.google.android.ump;

import android.os.Handler;
import android.os.Looper;

/** What the consent service answers: the status and whether a form is available. */
public final class ConsentStandIn {
    static volatile int consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    static volatile boolean formAvailable = false;
    static volatile FormError updateError;

    private ConsentStandIn() {
    }

    public static void answer(int status, boolean formIsAvailable, FormError error) {
        consentStatus = status;
        formAvailable = formIsAvailable;
        updateError = error;
    }

    static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
