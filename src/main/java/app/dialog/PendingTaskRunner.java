package app.dialog;

import android.app.Activity;

import app.core.AppServices;

/**
 * Shows the prompt that waits for the main screen: the rate dialog.
 */
public final class PendingTaskRunner {
    private final RateDialog rateDialog;

    public PendingTaskRunner(Activity activity) {
        rateDialog = new RateDialog(activity);
    }

    public void navigate(Activity activity) {
        AppServices.getInstance().getFeatureManagers().getRateRequest().clearRatePrompt();
        rateDialog.showRateDialog(activity);
    }
}
