// Stand-in for Google's User Messaging Platform (consent), which is not served here: the consent
// status and form are held here (see ConsentStandIn) and answers come on the main thread.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
