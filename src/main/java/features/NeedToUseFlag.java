package features;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import scheduling.WorkScheduler;

/**
 * A feature's stored need-to-use flag for its widget button: reported to the listener, cleared
 * when the feature has been used, and set again by the feature's wake-up worker.
 */
abstract class NeedToUseFlag {
    private final SharedPreferences prefs;
    private final WorkManager workManager;
    private final Class<? extends ListenableWorker> worker;
    private final String workName;

    NeedToUseFlag(Context context, String prefsName, Class<? extends ListenableWorker> worker, String workName) {
        this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        this.workManager = WorkManager.getInstance(context);
        this.worker = worker;
        this.workName = workName;
    }

    abstract void report(boolean needToUse);

    /** The feature was used: the button goes dark until the wake-up worker runs. */
    public final void markUsed() {
        save(false);
        WorkScheduler.INSTANCE.schedule(workManager, worker, workName);
    }

    public final void markNeedToUse() {
        save(true);
    }

    final void notifyListener() {
        // Defaults to true, so a flag that was never saved reads as "need to use".
        report(prefs.getBoolean("key_need_to_use", true));
    }

    private void save(boolean needToUse) {
        prefs.edit().putBoolean("key_need_to_use", needToUse).apply();
        notifyListener();
    }
}
