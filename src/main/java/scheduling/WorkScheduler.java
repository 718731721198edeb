/*
 * Singleton that enqueues a one-time worker to run after a one-day delay under a unique name.
 */
package scheduling;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

/**
 * Enqueues a feature's wake-up worker once, a day from now.
 */
public final class WorkScheduler {
    public static final WorkScheduler INSTANCE = new WorkScheduler();

    private WorkScheduler() {
    }

    public void schedule(WorkManager workManager, Class<? extends ListenableWorker> worker, String uniqueName) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker)
                .setInitialDelay(1, TimeUnit.DAYS)
                .build();
        // REPLACE cancels pending work with the same name, so each call restarts the day. Using a
        // feature twice, 10 hours apart, runs the worker 24 hours after the second use.
        workManager.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, request);
    }
}
