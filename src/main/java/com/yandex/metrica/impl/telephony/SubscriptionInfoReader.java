/*
 * Reads the device's active SIM subscriptions through a guarded call to the telephony subscription
 * service and turns each platform SubscriptionInfo into a SubscriptionData with MCC, MNC,
 * data-roaming flag and carrier name. If that call yields null, an empty list is returned instead,
 * so callers never receive null.
 */
package com.yandex.metrica.impl.telephony;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.SubscriptionInfo;

import com.yandex.metrica.DoNotInline;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

@TargetApi(23)
@DoNotInline
public final class SubscriptionInfoReader {

    public final static SubscriptionInfoReader INSTANCE = new SubscriptionInfoReader();

    private SubscriptionInfoReader() {
        // Do nothing
    }

    public static final List<SubscriptionData> getActiveSubscriptions(Context context) {
        List<SubscriptionInfo> subscriptionInfoList = (List<SubscriptionInfo>) SafeServiceCaller.callSafely(
                SubscriptionServiceLookup.INSTANCE,
                context,
                "telephony_subscription_service",
                "getting active subcription info list",
                "SubscriptionManager"
        );

        List<SubscriptionData> result;

        if(subscriptionInfoList != null) {

            Iterable<SubscriptionInfo> infos = subscriptionInfoList;
            // Presized to the list's size; collectionSizeOrDefault would use 10 only for a source
            // that is not a Collection, which a List never is.
            List<SubscriptionData> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infos, 10));
            for (SubscriptionInfo info : infos) {

                // On API 29+ MCC/MNC are read through the compat helper
                Integer mcc = SafeServiceCaller.isApiLevelAtLeast(29)
                        ? SubscriptionInfoCompat.getMcc(info)
                        : Integer.valueOf(info.getMcc());

                Integer mnc = SafeServiceCaller.isApiLevelAtLeast(29)
                        ? SubscriptionInfoCompat.getMnc(info)
                        : Integer.valueOf(info.getMnc());

                CharSequence carrierName = info.getCarrierName();
                // Roaming is true only when getDataRoaming() returns exactly 1; a null carrier
                // name stays null rather than becoming a string.
                SubscriptionData subscription = new SubscriptionData(
                        mcc,
                        mnc,
                        info.getDataRoaming() == 1,
                        carrierName != null ? carrierName.toString() : null
                );
                destination.add(subscription);
            }
            // Output order matches the service's list order.
            result = destination;
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }

}
