/*
 * Base for runnable tasks that carry an enqueue time and a TaskContext, defaulting to 0 and
 * NonBlockingContext.defaultContext.
 */
package executor;

public abstract class BaseTask implements Runnable {
    public long enqueueTime;
    public TaskContext context;

    public BaseTask(long enqueueTime, TaskContext context) {
        this.enqueueTime = enqueueTime;
        this.context = context;
    }

    public BaseTask() {
        this(0L, NonBlockingContext.defaultContext);
    }
}
