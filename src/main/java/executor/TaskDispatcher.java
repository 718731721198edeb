/*
 * Coroutine dispatcher that sends all work into a single TaskQueue built from the constructor's
 * queue limit, priority, keep-alive time and thread name. enqueue passes the caller's context and
 * urgency straight to the queue's push, while dispatch goes through the static TaskQueue.post
 * helper.
 */
package executor;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public class TaskDispatcher extends CoroutineDispatcher {
    private final int queueLimit;
    private final int priority;
    private final long keepAliveTime;
    private final String threadName;
    /**
     * Created once in the constructor and shared by enqueue and dispatch, so coroutine work and
     * directly enqueued runnables land in the same queue.
     */
    private TaskQueue queue;

    public TaskDispatcher(
            int queueLimit,
            int priority,
            long keepAliveTime,
            String threadName
    ) {
        this.queueLimit = queueLimit;
        this.priority = priority;
        this.keepAliveTime = keepAliveTime;
        this.threadName = threadName;
        queue = createQueue();
    }

    private final TaskQueue createQueue() {
        return new TaskQueue(queueLimit, priority, keepAliveTime, threadName);
    }

    public final void enqueue(Runnable runnable, TaskContext context, boolean urgent) {
        queue.push(runnable, context, urgent);
    }

    @Override
    public void dispatch(CoroutineContext dispatchContext, Runnable runnable) {
        // The remaining arguments take their defaults (mask 6).
        TaskQueue.post(queue, runnable, null, false, 6, null);
    }
}
