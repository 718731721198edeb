/*
 * Runs the Google UMP consent flow and records its outcome in the "consent_prefs"
 * SharedPreferences. requestConsent stores the listener and, unless consent_was_checked is already
 * set, requests a consent info update. onConsentInfoUpdated then either loads and shows the form
 * or finishes at once, depending on form availability and status. Every successful path marks
 * consent as checked, and most also store consent_was_given, which the static hasConsentGiven
 * exposes to ad-request code. Failures reach the listener as a ConsentFormException.
 */
package ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import com.lanbelix.sdk.ads.ConsentFormException;

public class ConsentManager {

    /**
     * Cleared by clearListener, so every callback checks it for null before use.
     */
    @Nullable
    private ConsentListener listener;
    private final Activity activity;
    private final analytics.Analytics tracker;
    private boolean formShowing;
    /**
     * Set by requestConsent even when the stored check flag makes it return at once.
     */
    private boolean consentRequested;

    public ConsentManager(Activity activity, analytics.Analytics tracker) {
        this.activity = activity;
        this.tracker = tracker;
    }

    private static SharedPreferences getPrefs(Context ctx) {
        return ctx.getSharedPreferences("consent_prefs", Context.MODE_PRIVATE);
    }

    private void saveConsentGiven(Context ctx) {
        getPrefs(ctx).edit().putBoolean("consent_was_given", true).apply();
    }

    /**
     * This is the only branch that shows a form; when no form is available, consent is treated as
     * given and the listener gets onConsentFinished(true).
     */
    private void onConsentInfoUpdated(ConsentInformation consentInformation) {
        Log.e("Consent", "ConsentStatus = " + consentInformation.getConsentStatus());
        if (consentInformation.isConsentFormAvailable()) {
            Log.e("Consent", "ConsentForm is Available");
            tracker.logEvent("consent_form_available");
            // Statuses 2 and 0 load the consent form; any other status skips it
            if (consentInformation.getConsentStatus() == 2 ||
                    consentInformation.getConsentStatus() == 0) {
                loadConsentForm();
            } else {
                // A status other than 2 or 0 ends the flow here: 3 or 1 stores consent as given,
                // and any other status reports onConsentNotNeeded without storing it.
                markConsentChecked(activity);
                if (consentInformation.getConsentStatus() == 3 ||
                        consentInformation.getConsentStatus() == 1) {
                    saveConsentGiven(activity);
                    if (null != listener) listener.onConsentFinished(true);
                } else {
                    if (null != listener) listener.onConsentNotNeeded();
                }
            }
        } else {
            Log.e("Consent", "ConsentForm is NOT Available");
            markConsentChecked(activity);
            saveConsentGiven(activity);
            if (null != listener) listener.onConsentFinished(true);
        }
    }

    /**
     * Called when the shown form closes; consent is recorded as checked and given, and
     * finished(true) is reported whether or not formError is set.
     */
    private void onConsentFormDismissed(@Nullable FormError formError) {
        formShowing = false;

        if (formError != null) {
            Log.e("Consent", "formError = " + formError.getMessage());
        }

        markConsentChecked(activity);
        saveConsentGiven(activity);
        if (null != listener) listener.onConsentFinished(true);
    }

    /**
     * onFormShowing fires before the form is displayed.
     */
    private void showConsentForm(ConsentForm consentForm) {
        tracker.logEvent("consent_form_showing");

        if (null != listener) listener.onFormShowing();

        formShowing = true;
        consentForm.show(activity, this::onConsentFormDismissed);
    }

    /**
     * Unlike the success paths, failures store no flag, so the next requestConsent queries UMP
     * again.
     */
    private void onConsentInfoFailed(FormError formError) {
        Log.d("TerraSDK", "onConsentInfoUpdateFailure: formError = " + formError.getMessage());
        if (null != listener) {
            listener.onError(new ConsentFormException(formError.getErrorCode(), formError.getMessage()));
        }
    }

    /**
     * Stays false until some consent path stores the flag; AdRequestFactory reads it to request
     * non-personalized ads.
     */
    public static boolean hasConsentGiven(Context ctx) {
        return getPrefs(ctx).getBoolean("consent_was_given", false);
    }

    /**
     * Runs only after the info update reports a form available; success goes to showConsentForm
     * and failure to onLoadFormError.
     */
    private void loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
                activity,
                this::showConsentForm,
                this::onLoadFormError
        );
    }

    private void onLoadFormError(FormError formError) {
        Log.e("Consent", "loadConsentForm.onError: formError = " + formError.getMessage());
        formShowing = false;
        if (null != listener) {
            listener.onError(new ConsentFormException(formError.getErrorCode(), formError.getMessage()));
        }
    }

    public static boolean wasConsentChecked(Context ctx) {
        return getPrefs(ctx).getBoolean("consent_was_checked", false);
    }

    public static void markConsentChecked(Context ctx) {
        getPrefs(ctx).edit().putBoolean("consent_was_checked", true).apply();
    }

    public void clearListener() {
        this.listener = null;
    }

    public boolean getConsentRequested() {
        return consentRequested;
    }

    /**
     * The early return calls the passed listener directly and reports false because no form flow
     * ran this time.
     */
    public void requestConsent(ConsentListener listener) {
        this.listener = listener;
        this.consentRequested = true;
        if (wasConsentChecked(activity)) {
            listener.onConsentFinished(false);
            return;
        }
        // Requests consent without tagging the user as under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> onConsentInfoUpdated(consentInformation),
                this::onConsentInfoFailed);
    }

    public interface ConsentListener {
        void onConsentFinished(boolean needed);

        void onError(Throwable e);

        void onConsentNotNeeded();

        void onFormShowing();
    }
}
