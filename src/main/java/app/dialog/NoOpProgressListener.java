/*
 * Implements ProgressListener with empty callbacks, for callers that need a listener but ignore
 * progress; onProgress still rejects a null progress string.
 */
package app.dialog;

import app.power.ProgressReporter.ProgressListener;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpProgressListener implements ProgressListener {
    @Override // app.power.ProgressReporter.ProgressListener
    public void onFinish() {
    }

    @Override // app.power.ProgressReporter.ProgressListener
    public void onProgress(int progress, String str) {
        Intrinsics.checkNotNullParameter(str, "progressString");
    }
}
