/*
 * Shared executors: one posts work to the Android main thread, the other runs it on the caller.
 */
package zalreVio;

import java.util.concurrent.Executor;

public final class Executors {

    public static final Executor mainThreadExecutor = new MainThreadExecutor();

    static final Executor directExecutor = new DirectExecutor();
}
