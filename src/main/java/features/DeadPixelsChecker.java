package features;

import android.content.Context;

import com.lanbelix.sdk.business.DeadPixelsWakeUpWorker;

/** Whether the dead-pixel test needs to be run; cleared when the test reaches its end. */
public final class DeadPixelsChecker extends NeedToUseFlag {
    private PixelListener listener;

    public interface PixelListener {
        void onScanFinished(boolean needToUse);
    }

    public DeadPixelsChecker(Context context) {
        super(context, "dead_pixels_widget_prefs", DeadPixelsWakeUpWorker.class, "dead_pixels_worker");
    }

    /** The listener is told the stored state at once. */
    public void subscribe(PixelListener listener) {
        this.listener = listener;
        notifyListener();
    }

    public void clearListener() {
        listener = null;
    }

    @Override
    void report(boolean needToUse) {
        if (listener != null) listener.onScanFinished(needToUse);
    }
}
