package executor;

/**
 * What a task runs under; released once the task has run.
 */
public interface TaskContext {
    void release();
}
