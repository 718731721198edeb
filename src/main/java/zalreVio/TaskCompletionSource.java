/*
 * Producer side of a task: it owns one TaskImpl and forwards results and exceptions to it. getTask
 * hands out that same instance for consumers to observe. The try variants return TaskImpl's
 * boolean outcome.
 */
package zalreVio;

public final class TaskCompletionSource {

    private final TaskImpl source = new TaskImpl<>();

    public final void setResult(Object result) {
        source.setResult(result);
    }

    public final boolean trySetResult(Object result) {
        return source.trySetResult(result);
    }

    public final void setException(Exception exception) {
        source.setException(exception);
    }

    public final boolean trySetException(Exception exception) {
        return source.trySetException(exception);
    }

    public final Task getTask() {
        return source;
    }
}
