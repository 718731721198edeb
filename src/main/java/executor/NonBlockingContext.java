package executor;

public final class NonBlockingContext {

    /**
     * The context of plain (non-blocking) tasks: nothing to release.
     */
    public static final TaskContext defaultContext = new TaskContext() {
        @Override
        public void release() {}

        @Override
        public String toString() {
            return "NonBlocking";
        }
    };
}
