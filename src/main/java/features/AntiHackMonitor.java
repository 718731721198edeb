package features;

import android.content.Context;

import com.lanbelix.sdk.business.AntiHackWakeUpWorker;

/** Whether the AntiHack check needs to be run; cleared by a finished check. */
public final class AntiHackMonitor extends NeedToUseFlag {
    private Listener listener;

    public interface Listener {
        void onNeedToUseChanged(boolean needToUse);
    }

    public AntiHackMonitor(Context context) {
        super(context, "antihack_widget_prefs", AntiHackWakeUpWorker.class, "antihack_worker");
    }

    /** The listener is told the stored state at once. */
    public void subscribe(Listener listener) {
        this.listener = listener;
        notifyListener();
    }

    public void release() {
        listener = null;
    }

    @Override
    void report(boolean needToUse) {
        if (listener != null) listener.onNeedToUseChanged(needToUse);
    }
}
