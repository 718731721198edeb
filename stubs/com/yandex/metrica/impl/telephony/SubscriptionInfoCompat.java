// Stand-in for the AppMetrica (Yandex Metrica) SDK, which is not served here: the pieces its
// telephony reader (src/main/java/com/yandex/metrica/impl/telephony) calls.
package com.yandex.metrica.impl.telephony;

import android.annotation.TargetApi;
import android.telephony.SubscriptionInfo;

/** MCC and MNC as numbers on API 29 and up, where they are strings. */
@TargetApi(29)
public final class SubscriptionInfoCompat {
    private SubscriptionInfoCompat() {
    }

    public static Integer getMcc(SubscriptionInfo info) {
        return parse(info.getMccString());
    }

    public static Integer getMnc(SubscriptionInfo info) {
        return parse(info.getMncString());
    }

    private static Integer parse(String value) {
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
