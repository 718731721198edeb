// Stand-in for the AppMetrica (Yandex Metrica) SDK, which is not served here: the pieces its
// telephony reader (src/main/java/com/yandex/metrica/impl/telephony) calls.
package com.yandex.metrica.impl.telephony;

import android.content.Context;
import android.os.Build;
import android.util.Log;

/** Calls a system service, answering null when it is missing or refuses. */
public final class SafeServiceCaller {
    private SafeServiceCaller() {
    }

    public interface ServiceCall<S> {
        Object call(S service);
    }

    @SuppressWarnings("unchecked")
    public static <S> Object callSafely(ServiceCall<S> call, Context context, String serviceName, String description,
            String serviceType) {
        try {
            Object service = context.getSystemService(serviceName);
            return service == null ? null : call.call((S) service);
        } catch (RuntimeException e) {
            Log.w("AppMetrica", "Exception while " + description + " from " + serviceType, e);
            return null;
        }
    }

    public static boolean isApiLevelAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }
}
