/*
 * Runnable queued by FailureDispatcher that, on the executor's thread, passes the task's exception
 * to the dispatcher's failure listener.
 */
package zalreVio;

final class FailureNotifier implements Runnable {
    final FailureDispatcher owner;
    final Task task;

    FailureNotifier(FailureDispatcher owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Holding the dispatcher's lock keeps this call from overlapping onComplete's null check.
        synchronized (FailureDispatcher.getLock(this.owner)) {
            FailureDispatcher dispatcher = this.owner;
            if (FailureDispatcher.getListener(dispatcher) != null) {
                FailureDispatcher.getListener(dispatcher).onFailure(task.getException());
            }
        }
    }
}
