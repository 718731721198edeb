/*
 * Turns consent outcome callbacks into analytics events and into one of two continuations:
 * showConsent when a form is about to be displayed, doNext for every other outcome. One session
 * Bundle is written to and logged by each event, so keys put by an earlier callback
 * (consent_given, error_code, error_message) are still present in later events from the same
 * listener.
 */
package app.dialog;

import ads.appopen.ConsentManager;
import app.core.AppServices;

import android.os.Bundle;

import com.lanbelix.sdk.ads.ConsentFormException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormListener implements ConsentManager.ConsentListener {

    private final Bundle session;
    private final Function0<Unit> showConsent;
    private final Function0<Unit> doNext;

    public ConsentFormListener(Bundle session, Function0<Unit> showConsent, Function0<Unit> doNext) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(showConsent, "showConsent");
        Intrinsics.checkNotNullParameter(doNext, "doNext");
        this.session = session;
        this.showConsent = showConsent;
        this.doNext = doNext;
    }

    private void saveConsent(boolean consentGiven) {
        session.putBoolean("consent_given", consentGiven);
        AppServices.getInstance().getEventLog().logEvent("consent_was_given", session);
    }

    private void saveFailure(ConsentFormException exception) {
        // The logged code is the exception code plus 300, so a code of 2 is stored as 302.
        session.putInt("error_code", exception.code + 300);
        session.putString("error_message", exception.message);
        AppServices.getInstance().getEventLog().logEvent("consent_was_failure", session);
    }

    @Override public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Only exceptions of this type are recorded; any other throwable skips logging but still
        // proceeds through doNext.
        if (throwable instanceof com.lanbelix.sdk.ads.ConsentFormException) {
            this.saveFailure((ConsentFormException) throwable);
        }
        doNext.invoke();
    }

    @Override public void onConsentNotNeeded() {
        saveConsent(false);
        doNext.invoke();
    }

    @Override public void onFormShowing() {
        AppServices.getInstance().getEventLog().logEvent("consent_form_showing", session);
        showConsent.invoke();
    }

    @Override public void onConsentFinished(boolean flag) {
        // A false flag logs nothing, yet the flow continues the same way through doNext.
        if (flag) {
            saveConsent(true);
        }
        doNext.invoke();
    }
}
