/*
 * Singleton that writes each message to the Crashlytics breadcrumb log and to the Android debug
 * log under the tag SvcCleaner, returning the result of Log.d.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class CleanerLog {
    public static final CleanerLog INSTANCE = new CleanerLog();

    @SuppressLint({"LogNotTimber"})
    public final int log(String msg) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // A null message throws here, so nothing is logged anywhere.
        Intrinsics.checkNotNull(msg);
        crashlytics.log(msg);
        return Log.d("SvcCleaner", msg);
    }

    private CleanerLog() {
    }
}
