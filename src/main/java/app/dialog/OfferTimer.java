/*
 * Runs a twelve-hour offer countdown measured from a start time saved in "timer_prefs" the first
 * time it is read, so the deadline holds across restarts and new instances. start cancels any
 * earlier countdown, computes what remains from the stored start and hands that to a TickTimer,
 * which updates a TextView each second. The running flag is set by start, and cleared by stop or
 * by the tick timer through setRunning when the countdown ends.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OfferTimer {

    private final Context context;

    private CountDownTimer timer;

    public static final Companion companion = new Companion(null);
    private static final long offerDurationMillis = TimeUnit.HOURS.toMillis(12);
    private boolean running = false;

    public OfferTimer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // The offer start time is stored on first use and kept afterwards
    private final long getStartTime() {
        SharedPreferences sharedPrefs = this.context.getSharedPreferences("timer_prefs", 0);
        long start = sharedPrefs.getLong("offer_timer_start_time", 0L);
        // Zero means nothing is stored yet; the current time is saved and returned by every later
        // call.
        if (start == 0) {
            start = System.currentTimeMillis();
            sharedPrefs.edit().putLong("offer_timer_start_time", start).apply();
        }
        return start;
    }

    public static final void setRunning(OfferTimer offerTimer, boolean running) {
        offerTimer.running = running;
    }

    public final boolean getRunning() {
        return this.running;
    }

    public final boolean isNearlyExpired() {
        long elapsed = System.currentTimeMillis() - getStartTime();
        // Becomes true ten seconds before the deadline, when elapsed reaches 43,190,000 ms.
        return elapsed >= offerDurationMillis - TimeUnit.SECONDS.toMillis(10L);
    }

    public final void start(TextView timerTextView, Runnable runnable) {
        Intrinsics.checkNotNullParameter(timerTextView, "timerTextView");
        stop();
        this.running = true;
        // Reaches zero or below after the deadline; a start 13 hours ago gives -3,600,000 ms.
        long remainingMillis = offerDurationMillis - (System.currentTimeMillis() - getStartTime());
        long interval = TimeUnit.SECONDS.toMillis(1L);
        this.timer = new OfferTimer$TickTimer(remainingMillis, timerTextView, this, runnable, interval).start();
    }

    public final void stop() {
        this.running = false;
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            Intrinsics.checkNotNull(countDownTimer);
            countDownTimer.cancel();
            this.timer = null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
