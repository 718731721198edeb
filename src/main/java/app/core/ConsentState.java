/*
 * Holds a single process-wide consent flag in a static field, shared by every reference and false
 * until set.
 */
package app.core;

public final class ConsentState {
    public static final ConsentState instance = new ConsentState();
    private static boolean consentGiven;

    public final void setConsentGiven(boolean consentGiven) {
        ConsentState.consentGiven = consentGiven;
    }

    public final boolean getConsentGiven() {
        return consentGiven;
    }

    private ConsentState() {
    }
}
