package app.power;

/**
 * Reports a running task's progress.
 */
public interface ProgressReporter {

    /** Told each progress step with its text, and the end. */
    interface ProgressListener {
        void onFinish();

        void onProgress(int progress, String progressString);
    }
}
