package app.dialog;

import app.power.ProgressReporter.ProgressListener;

import v1M6YVUlh9IUTwr7kGENfyd.CJvR9hfVYZCIY4N1e4jmTTD6rDOy;

/**
 * Listener that ignores all callbacks; onFinish does nothing and onProgress keeps no state.
 */
public final class NoOpProgressListener implements ProgressListener {
    @Override // app.power.ProgressReporter.ProgressListener
    public void onFinish() {
    }

    @Override // app.power.ProgressReporter.ProgressListener
    public void onProgress(int progress, String str) {
        CJvR9hfVYZCIY4N1e4jmTTD6rDOy.ytcVu4VcXTY5xAh8q(str, "progressString");
    }
}
