package zalreVio;

/**
 * Told once when the task it is queued on completes.
 */
interface TaskListener {

    void onComplete(Task result);
}
