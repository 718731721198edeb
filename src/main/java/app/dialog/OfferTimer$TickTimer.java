/*
 * Drives the countdown that OfferTimer.start creates. Each tick writes the remaining time into the
 * given TextView. On finish it clears the owner's running flag, then runs the callback if one was
 * given.
 */
package app.dialog;

import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public final class OfferTimer$TickTimer extends CountDownTimer {
    final TextView $timerTextView;
    final OfferTimer this$0;
    final Runnable $runnable;

    OfferTimer$TickTimer(long millisInFuture, TextView timerTextView, OfferTimer offerTimer, Runnable runnable, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.$timerTextView = timerTextView;
        this.this$0 = offerTimer;
        this.$runnable = runnable;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Truncates to whole seconds, so 59,999 ms shows as 00:59.
        long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
        $timerTextView.setText(DateUtils.formatElapsedTime(totalSeconds));
    }

    @Override
    public void onFinish() {
        OfferTimer.setRunning(this$0, false);
        Runnable runnable = $runnable;
        if(runnable != null){
            runnable.run();
        }
    }
}
