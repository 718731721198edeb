package com.lanbelix.sdk.ads;

/**
 * The consent form could not be loaded or shown.
 */
public final class ConsentFormException extends Exception {
    public final int code;
    public final String message;

    public ConsentFormException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
