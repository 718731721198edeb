package executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs each pushed runnable as a RunnableTask on a pool of named worker threads.
 */
public final class TaskQueue {
    private final ThreadPoolExecutor pool;

    public TaskQueue(int corePoolSize, int maxPoolSize, long keepAliveNs, String name) {
        AtomicInteger count = new AtomicInteger();
        pool = new ThreadPoolExecutor(corePoolSize, Math.max(corePoolSize, maxPoolSize), keepAliveNs,
                TimeUnit.NANOSECONDS, new LinkedBlockingQueue<>(),
                r -> new Thread(r, name + "-worker-" + count.incrementAndGet()));
    }

    public void push(Runnable runnable, TaskContext context, boolean tailDispatch) {
        pool.execute(new RunnableTask(runnable, System.nanoTime(), context));
    }

    /**
     * push with defaults: mask bit 2 leaves the context to the default, bit 4 tailDispatch false.
     */
    public static void post(TaskQueue queue, Runnable runnable, TaskContext context, boolean tailDispatch,
            int mask, Object unused) {
        if ((mask & 2) != 0) {
            context = NonBlockingContext.defaultContext;
        }
        if ((mask & 4) != 0) {
            tailDispatch = false;
        }
        queue.push(runnable, context, tailDispatch);
    }
}
