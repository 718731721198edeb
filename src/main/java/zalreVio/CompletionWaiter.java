/*
 * Lets a thread block until a listener gets either a success or a failure; both callbacks release
 * the same one-count latch, so the first outcome ends await.
 */
package zalreVio;

import java.util.concurrent.CountDownLatch;

final class CompletionWaiter implements SuccessAndFailureListener {

    private final CountDownLatch latch = new CountDownLatch(1);

    CompletionWaiter(Preconditions preconditions) {}

    @Override
    public final void onFailure(Exception e) {
        latch.countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        latch.countDown();
    }

    /**
     * Returns at once if an outcome has already arrived.
     */
    public final void await() throws InterruptedException {
        latch.await();
    }
}
