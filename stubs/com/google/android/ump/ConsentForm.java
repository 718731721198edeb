// Stand-in for Google's User Messaging Platform (consent), which is not served here: the consent
// status and form are held here (see ConsentStandIn) and answers come on the main thread.
package com.google.android.ump;

import android.app.Activity;

/** A consent form: showing it records the answer as obtained and tells the listener dismissed. */
public final class ConsentForm {
    ConsentForm() {
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        ConsentStandIn.post(() -> {
            ConsentStandIn.consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
            listener.onConsentFormDismissed(null);
        });
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
