package com.lanbelix.sdk.ads;

import com.google.android.gms.ads.LoadAdError;

/**
 * An ad that failed to load, with the network's error.
 */
public final class AdLoadingException extends Exception {
    public final LoadAdError loadError;

    public AdLoadingException(LoadAdError loadError) {
        super(loadError.getMessage());
        this.loadError = loadError;
    }
}
