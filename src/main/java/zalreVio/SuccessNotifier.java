/*
 * A Runnable that, under the owner's lock, passes the task's result to the owner's success
 * listener if one is set. getResult throws when the task failed or is not complete.
 */
package zalreVio;

final class SuccessNotifier implements Runnable {
    final ExecutorListener owner;
    final Task task;

    SuccessNotifier(ExecutorListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (ExecutorListener.getLock(this.owner)) {
            if (ExecutorListener.getListener(owner) != null) {
                ExecutorListener.getListener(owner).onSuccess(task.getResult());
            }
        }
    }
}
