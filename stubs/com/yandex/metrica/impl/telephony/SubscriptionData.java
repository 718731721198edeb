// Stand-in for the AppMetrica (Yandex Metrica) SDK, which is not served here: the pieces its
// telephony reader (src/main/java/com/yandex/metrica/impl/telephony) calls.
package com.yandex.metrica.impl.telephony;

public final class SubscriptionData {
    public final Integer mcc;
    public final Integer mnc;
    public final boolean dataRoaming;
    public final String carrierName;

    public SubscriptionData(Integer mcc, Integer mnc, boolean dataRoaming, String carrierName) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.dataRoaming = dataRoaming;
        this.carrierName = carrierName;
    }
}
