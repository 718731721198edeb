/*
 * Shows a custom star-rating dialog and routes the result: a five-star rating launches the Play
 * in-app review flow, while lower ratings are logged and marked as rated with a thank-you toast.
 * The constructor starts fetching ReviewInfo asynchronously, and the submit handler reads the
 * field that callback fills, so the review flow is only possible once that fetch has succeeded.
 * Listeners share the chosen rating through a one-element array, and every outcome reports to the
 * app-wide event log while the rate prompt is either marked rated or has its session reset.
 */
package app.dialog;

import terra.svcapp.magic.R;

import app.core.AppServices;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public final class RateDialog {

    /**
     * Null until requestReviewFlow completes successfully, and stays null if it fails.
     */
    private ReviewInfo reviewInfo;
    private final Context context;
    private final ReviewManager reviewManager;

    public RateDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        reviewManager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        // The request completes later on the task's callback; showRateDialog can run before that,
        // in which case a five-star submit falls to the low-rating branch.
        request.addOnCompleteListener(task -> onReviewInfoReady(this, task));
    }

    public final void showRateDialog(Activity activity) {
        AppServices.getInstance().getEventLog().logEvent("show_rate_dialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(R.layout.rate_app_dialog);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Shown before the view lookups because AlertDialog inflates the custom layout only once
        // it is shown, so findViewById would return null earlier.
        dialog.show();
        // A one-element array lets the listener lambdas update and read the same value; starting
        // at 5 means submitting without touching the stars counts as five.
        float[] currentRating = {5F};
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        if (ratingBar != null) {
            // Whole-star steps keep ratings integral, so the check rating > 4 in the submit
            // handler means exactly five stars.
            ratingBar.setStepSize(1F);
        }
        if (ratingBar != null) {
            ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, ev) -> onStarRatingChanged(currentRating, ratingBar1, rating, ev));
        }
        Button rateNowButton;
        if ((rateNowButton = (Button) dialog.findViewById(R.id.rateNowNow)) != null) {
            rateNowButton.setOnClickListener(v -> onRateSubmitClicked(currentRating, this, activity, dialog, v));
        }
        TextView rateLaterText;
        if ((rateLaterText = dialog.findViewById(R.id.rateLater)) != null) {
            rateLaterText.setOnClickListener(v -> onRateLaterClicked(dialog, v));
        }
        // Fires on back press or an outside touch because the dialog is cancelable; the explicit
        // dismiss() calls in the other handlers do not trigger it.
        dialog.setOnCancelListener(dialog2 -> onRateDialogCancelled(dialog2));
    }

    private static void onRateSubmitClicked(float[] currentRating, RateDialog rateDialog, Activity activity, AlertDialog dialog, View v) {
        // Only a top rating goes on to the in-app review flow.
        if (currentRating[0] > 4 && rateDialog.reviewInfo != null) {
            Intrinsics.checkNotNull(activity);
            Task<Void> reviewFlow = rateDialog.reviewManager.launchReviewFlow(activity, rateDialog.reviewInfo);
            reviewFlow.addOnCompleteListener(task -> onReviewFlowFinished(dialog, task));
        } else {
            Bundle bundle = new Bundle();
            // A four-star pick is logged as "4.0", since the float is turned into text as is.
            bundle.putString("review_rating", String.valueOf(currentRating[0]));
            AppServices.getInstance().getEventLog().logEvent("review_less_five", bundle);
            AppServices.getInstance().getRatePrompt().markRated();
            Toast.makeText(rateDialog.context, rateDialog.context.getString(R.string.thanks_rating), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    private static void onRateLaterClicked(AlertDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        AppServices.getInstance().getEventLog().logEvent("rate_dialog_later");
        // Unlike a low rating, this resets the prompt session instead of marking the app as rated.
        AppServices.getInstance().getRatePrompt().resetSession();
        dialog.dismiss();
    }

    private static void onRateDialogCancelled(DialogInterface dialogInterface) {
        AppServices.getInstance().getEventLog().logEvent("rate_dialog_cancel");
        AppServices.getInstance().getRatePrompt().resetSession();
    }

    private static void onStarRatingChanged(float[] currentRating, RatingBar ratingBar, float rating, boolean ev) {
        Intrinsics.checkNotNullParameter(currentRating, "$currentRating");
        currentRating[0] = rating;
    }

    private static void onReviewInfoReady(RateDialog rateDialog, Task<?> task) {
        Intrinsics.checkNotNullParameter(rateDialog, "rateDialog");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            rateDialog.reviewInfo = (ReviewInfo) task.getResult();
            Timber.tag("rate_dialog").d("showRateDialogSuccess: %s", task.getResult());
        } else {
            Throwable error = task.getException();
            Timber.tag("rate_dialog").d("showRateDialogError: %s", error != null ? error.getMessage() : null);
            Bundle bundle = new Bundle();
            Throwable failure = task.getException();
            Intrinsics.checkNotNull(failure);
            bundle.putString("rate_error", failure.getMessage());
            AppServices.getInstance().getEventLog().logEvent("rate_dialog_error", bundle);
        }
    }

    private static void onReviewFlowFinished(AlertDialog dialog, Task<?> task) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            AppServices.getInstance().getEventLog().logEvent("open_rate_review");
            AppServices.getInstance().getRatePrompt().markRated();
            Timber.tag("rate_dialog").d("showRateDialog1: ");
            dialog.dismiss();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("rate_error_five_star", task.getException() != null ? task.getException().getMessage() : null);
            AppServices.getInstance().getEventLog().logEvent("rate_dialog_error_five_star", bundle);
        }
    }

}
