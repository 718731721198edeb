/*
 * Adapts a plain Runnable into a BaseTask: running it runs the action and then releases the task's
 * context, whether the action returns or throws.
 */
package executor;

import kotlinx.coroutines.DebugStringsKt;

public final class RunnableTask extends BaseTask {
    public final Runnable action;

    public RunnableTask(Runnable action, long enqueueTime, TaskContext context) {
        super(enqueueTime, context);
        this.action = action;
    }

    @Override
    public void run() {
        try {
            action.run();
        } finally {
            context.release();
        }
    }

    @Override
    public String toString() {
        // The action is named by class and hex address.
        return "Task[" + DebugStringsKt.getClassSimpleName(action) + "@" + DebugStringsKt.getHexAddress(action)
                + ", " + enqueueTime + ", " + context + "]";
    }
}
