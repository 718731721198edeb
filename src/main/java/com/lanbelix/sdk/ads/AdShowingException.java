package com.lanbelix.sdk.ads;

import com.google.android.gms.ads.AdError;

/**
 * An ad that failed to show, with the network's error.
 */
public final class AdShowingException extends Exception {
    public final AdError error;

    public AdShowingException(AdError error) {
        super(error.getMessage());
        this.error = error;
    }
}
