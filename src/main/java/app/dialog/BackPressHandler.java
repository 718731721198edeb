/*
 * Declares one callback, onBackPressed, whose boolean result is interpreted by its callers.
 */
package app.dialog;

public interface BackPressHandler {
    boolean onBackPressed();
}
