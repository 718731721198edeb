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

import zalreVio.WBs7g4ovcbHLmXdAW;

public final class RateDialog {

    /**
     * Stays null until onReviewInfoReady sees a successful task. While it is null, even a
     * five-star submit takes the thank-you branch and is logged as review_less_five.
     */
    private ReviewInfo reviewInfo;
    private final Context context;
    private final ReviewManager reviewManager;

    public RateDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        reviewManager = ReviewManagerFactory.create(context);
        WBs7g4ovcbHLmXdAW request = reviewManager.requestReviewFlow();
        request.wK3RadBU6GnAHEiF(task -> onReviewInfoReady(this, task));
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
            // Colour 0 is fully transparent, so only the layout's own background shows around the
            // content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // The layout given to setView is inflated when the dialog is shown, so the findViewById
        // lookups below must come after show() or they return null.
        dialog.show();
        // A one-element array lets the listener lambdas share a rating they can change. It starts
        // at 5, so submitting without touching the stars counts as a top rating.
        float[] currentRating = {5F};
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        if (ratingBar != null) {
            // Whole-star steps mean the > 4 test on submit passes only at 5 or above.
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
        // Fires on back press or outside touch (the dialog is cancelable), not on the dismiss()
        // calls, so no path logs both later and cancel.
        dialog.setOnCancelListener(dialog2 -> onRateDialogCancelled(dialog2));
    }

    /**
     * A low rating is still marked as rated, so the prompt is treated the same as after a
     * completed review.
     */
    private static void onRateSubmitClicked(float[] currentRating, RateDialog rateDialog, Activity activity, AlertDialog dialog, View v) {
        // Only a top rating goes on to the in-app review flow.
        if (currentRating[0] > 4 && rateDialog.reviewInfo != null) {
            Intrinsics.checkNotNull(activity);
            WBs7g4ovcbHLmXdAW reviewFlow = rateDialog.reviewManager.launchReviewFlow(activity, rateDialog.reviewInfo);
            // The dialog closes only when this task succeeds; on failure it stays open and is not
            // marked rated.
            reviewFlow.wK3RadBU6GnAHEiF(task -> onReviewFlowFinished(dialog, task));
        } else {
            Bundle bundle = new Bundle();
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
        AppServices.getInstance().getRatePrompt().markDismissed();
        dialog.dismiss();
    }

    private static void onRateDialogCancelled(DialogInterface dialogInterface) {
        AppServices.getInstance().getEventLog().logEvent("rate_dialog_cancel");
        AppServices.getInstance().getRatePrompt().markDismissed();
    }

    private static void onStarRatingChanged(float[] currentRating, RatingBar ratingBar, float rating, boolean ev) {
        Intrinsics.checkNotNullParameter(currentRating, "$currentRating");
        currentRating[0] = rating;
    }

    private static void onReviewInfoReady(RateDialog rateDialog, WBs7g4ovcbHLmXdAW task) {
        Intrinsics.checkNotNullParameter(rateDialog, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.UcPBC6J2wucz1y7s()) {
            rateDialog.reviewInfo = (ReviewInfo) task.JX1VwPlakkwu2JE4oRGO18a();
            UOgW0zzM4AKLBgoEUb7Q7KhJib.YN5RPGNDdm.wK3RadBU6GnAHEiF.UcPBC6J2wucz1y7s("rate_dialog").wK3RadBU6GnAHEiF("showRateDialogSuccess: %s", task.JX1VwPlakkwu2JE4oRGO18a());
        } else {
            Throwable error = task.syjbTv7DM6qCjUVhkoNBi();
            UOgW0zzM4AKLBgoEUb7Q7KhJib.YN5RPGNDdm.wK3RadBU6GnAHEiF.UcPBC6J2wucz1y7s("rate_dialog").wK3RadBU6GnAHEiF("showRateDialogError: %s", error != null ? error.getMessage() : null);
            Bundle bundle = new Bundle();
            Throwable failure = task.syjbTv7DM6qCjUVhkoNBi();
            // Throws if the task fails without an error, although the log line above allows a null
            // error.
            Intrinsics.checkNotNull(failure);
            bundle.putString("rate_error", failure.getMessage());
            AppServices.getInstance().getEventLog().logEvent("rate_dialog_error", bundle);
        }
    }

    private static void onReviewFlowFinished(AlertDialog dialog, WBs7g4ovcbHLmXdAW task) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.UcPBC6J2wucz1y7s()) {
            AppServices.getInstance().getEventLog().logEvent("open_rate_review");
            AppServices.getInstance().getRatePrompt().markRated();
            UOgW0zzM4AKLBgoEUb7Q7KhJib.YN5RPGNDdm.wK3RadBU6GnAHEiF.UcPBC6J2wucz1y7s("rate_dialog").wK3RadBU6GnAHEiF("showRateDialog1: ");
            dialog.dismiss();
        } else {
            Bundle bundle = new Bundle();
            // The message is logged as null when the task carries no error.
            bundle.putString("rate_error_five_star", task.syjbTv7DM6qCjUVhkoNBi() != null ? task.syjbTv7DM6qCjUVhkoNBi().getMessage() : null);
            AppServices.getInstance().getEventLog().logEvent("rate_dialog_error_five_star", bundle);
        }
    }

}
