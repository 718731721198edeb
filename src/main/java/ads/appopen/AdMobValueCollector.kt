/*
 * Logs each paid ad impression as an ad_revenue event with one shared set of keys. collect fills
 * them from an AdMob AdValue, and trackRevenue fills them from an AppLovin MaxAd. The ad_adapter
 * key records which of the two produced the event.
 */
package ads.appopen

import analytics.Analytics
import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.yandex.metrica.AdType

/**
 * Reports each paid ad impression (AdMob or AppLovin) to the event log as "ad_revenue".
 */
class AdMobValueCollector(private val analytics: Analytics) {

    fun collect(unitId: String, adPlacement: String, adType: AdType, value: AdValue, responseInfo: ResponseInfo?) {
        analytics.logEvent("ad_revenue", Bundle().apply {
            putString("ad_unit", unitId)
            putString("placement", adPlacement)
            putString("ad_type", adType.name)
            // valueMicros counts millionths of the currency unit, so 2_500_000 micros is logged as
            // 2.5.
            putDouble("value", value.valueMicros / 1_000_000.0)
            putString("currency", value.currencyCode)
            putInt("precision", value.precisionType)
            // Without response info, network is logged as an empty string rather than being left
            // out.
            putString("network", responseInfo?.mediationAdapterClassName ?: "")
            putString("ad_adapter", "admob")
        })
    }

    fun trackRevenue(ad: MaxAd, placement: String) {
        analytics.logEvent("ad_revenue", Bundle().apply {
            putString("ad_unit", ad.adUnitId)
            putString("placement", placement)
            // The revenue is logged as given, with no micros division, and the currency is fixed
            // to USD instead of being read from the ad.
            putDouble("value", ad.revenue)
            putString("currency", "USD")
            putInt("precision", AdRevenuePrecisionKt.getRevenuePrecisionCode(ad))
            putString("network", ad.networkName)
            putString("ad_adapter", "applovin")
        })
    }
}
