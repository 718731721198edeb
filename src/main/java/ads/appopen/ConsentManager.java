package ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

import bzI9Jb3Pp3V.WBs7g4ovcbHLmXdAW;
import bzI9Jb3Pp3V.yBiW8tVB1edLXej;

import com.lanbelix.sdk.ads.ConsentFormException;

/**
 * Stores its outcome in the private "consent_prefs" file. Once "consent_was_checked" is set,
 * requestConsent reports onConsentFinished(false) without querying again.
 */
public class ConsentManager {

    /**
     * Nullable because clearListener can drop it while a consent callback is still pending, so
     * every callback checks it first.
     */
    @Nullable
    private ConsentListener listener;
    private final Activity activity;
    private final AdFormats.Analytics tracker;
    private boolean formShowing;
    private boolean consentRequested;

    public ConsentManager(Activity activity, AdFormats.Analytics tracker) {
        this.activity = activity;
        this.tracker = tracker;
    }

    private static SharedPreferences getPrefs(Context ctx) {
        return ctx.getSharedPreferences("consent_prefs", Context.MODE_PRIVATE);
    }

    private void saveConsentGiven(Context ctx) {
        getPrefs(ctx).edit().putBoolean("consent_was_given", true).apply();
    }

    private void onConsentInfoUpdated(yBiW8tVB1edLXej consentInformation) {
        Log.e("Consent", "ConsentStatus = " + consentInformation.getConsentStatus());
        if (consentInformation.isConsentFormAvailable()) {
            Log.e("Consent", "ConsentForm is Available");
            tracker.trackEvent("consent_form_available");
            // Statuses 2 and 0 load the consent form; any other status skips it
            if (consentInformation.getConsentStatus() == 2 ||
                    consentInformation.getConsentStatus() == 0) {
                loadConsentForm();
            } else {
                markConsentChecked(activity);
                // Statuses 3 and 1 store consent as given. Any other status marks the check done
                // without it, so AdRequestFactory keeps adding "npa".
                if (consentInformation.getConsentStatus() == 3 ||
                        consentInformation.getConsentStatus() == 1) {
                    saveConsentGiven(activity);
                    if (null != listener) listener.onConsentFinished(true);
                } else {
                    if (null != listener) listener.onConsentNotNeeded();
                }
            }
        } else {
            // With no form available, the flow counts as finished and consent is stored as given.
            Log.e("Consent", "ConsentForm is NOT Available");
            markConsentChecked(activity);
            saveConsentGiven(activity);
            if (null != listener) listener.onConsentFinished(true);
        }
    }

    private void onConsentFormDismissed(@Nullable bzI9Jb3Pp3V.LNKQ13eH0CfL8UaId formError) {
        formShowing = false;

        if (formError != null) {
            Log.e("Consent", "formError = " + formError.KkilpProgLsDUhps8JddSzM());
        }

        // A dismissal ends the same way with or without an error: marked checked, consent stored
        // as given, finished(true).
        markConsentChecked(activity);
        saveConsentGiven(activity);
        if (null != listener) listener.onConsentFinished(true);
    }

    private void showConsentForm(bzI9Jb3Pp3V.F0rKHC0Oyq3h consentForm) {
        tracker.trackEvent("consent_form_showing");

        if (null != listener) listener.onFormShowing();

        formShowing = true;
        consentForm.show(activity, this::onConsentFormDismissed);
    }

    /**
     * Nothing is marked checked here, so the next requestConsent queries again.
     */
    private void onConsentInfoFailed(bzI9Jb3Pp3V.LNKQ13eH0CfL8UaId formError) {
        Log.d("TerraSDK", "onConsentInfoUpdateFailure: formError = " + formError.KkilpProgLsDUhps8JddSzM());
        if (null != listener) {
            listener.onError(new ConsentFormException(formError.wK3RadBU6GnAHEiF(), formError.KkilpProgLsDUhps8JddSzM()));
        }
    }

    public static boolean hasConsentGiven(Context ctx) {
        return getPrefs(ctx).getBoolean("consent_was_given", false);
    }

    private void loadConsentForm() {
        bzI9Jb3Pp3V.waFzynrBS3ga7.KkilpProgLsDUhps8JddSzM(
                activity,
                this::showConsentForm,
                this::onLoadFormError
        );
    }

    /**
     * The checked flag stays unset, so a later requestConsent retries the whole flow.
     */
    private void onLoadFormError(bzI9Jb3Pp3V.LNKQ13eH0CfL8UaId formError) {
        Log.e("Consent", "loadConsentForm.onError: formError = " + formError.KkilpProgLsDUhps8JddSzM());
        formShowing = false;
        if (null != listener) {
            listener.onError(new ConsentFormException(formError.wK3RadBU6GnAHEiF(), formError.KkilpProgLsDUhps8JddSzM()));
        }
    }

    public static boolean wasConsentChecked(Context ctx) {
        return getPrefs(ctx).getBoolean("consent_was_checked", false);
    }

    /**
     * apply() writes to disk in the background, but wasConsentChecked sees the new value at once
     * in this process.
     */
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
     * Listener and consentRequested are set before the early return, so both hold on the cached
     * path too. A null listener throws here, since it is used unchecked.
     */
    public void requestConsent(ConsentListener listener) {
        this.listener = listener;
        this.consentRequested = true;
        if (wasConsentChecked(activity)) {
            listener.onConsentFinished(false);
            return;
        }
        WBs7g4ovcbHLmXdAW params = new WBs7g4ovcbHLmXdAW
                .YN5RPGNDdm()
                .KkilpProgLsDUhps8JddSzM(false)
                .wK3RadBU6GnAHEiF();

        yBiW8tVB1edLXej consentInformation = bzI9Jb3Pp3V.waFzynrBS3ga7.wK3RadBU6GnAHEiF(activity);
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
