// Stand-in for the AppMetrica (Yandex Metrica) SDK, which is not served here: the pieces its
// telephony reader (src/main/java/com/yandex/metrica/impl/telephony) calls.
package com.yandex.metrica.impl.telephony;

import android.annotation.SuppressLint;
import android.telephony.SubscriptionManager;

/** Reads the active subscriptions from the subscription service. */
public final class SubscriptionServiceLookup implements SafeServiceCaller.ServiceCall<SubscriptionManager> {
    public static final SubscriptionServiceLookup INSTANCE = new SubscriptionServiceLookup();

    private SubscriptionServiceLookup() {
    }

    @SuppressLint("MissingPermission")
    @Override
    public Object call(SubscriptionManager service) {
        return service.getActiveSubscriptionInfoList();
    }
}
