/*
 * Callback given a failed task's exception, as FailureNotifier passes it.
 */
package zalreVio;

public interface OnFailureListener {

    void onFailure(Exception e);
}
