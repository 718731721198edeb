/*
 * Posts each command to a Handler on the main Looper, so it runs later on the UI thread even when
 * called from there.
 */
package zalreVio;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadExecutor() {}

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
