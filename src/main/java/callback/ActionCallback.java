package callback;

/**
 * An action with no arguments, run when something happens.
 */
public interface ActionCallback {
    void invoke();
}
