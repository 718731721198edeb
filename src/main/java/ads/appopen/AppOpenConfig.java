/*
 * Holds the six ad-unit ids as immutable strings and hands them out through getters.
 * PurchaseSession takes this object from AppServices. It uses the large banner id for the banner
 * and the app-open id for the app-open ad. For interstitials it uses the plain id or the wait id,
 * depending on the unit key.
 */
package ads.appopen;

/**
 * The ad-unit ids the ads use.
 */
public final class AppOpenConfig {
    private final String appOpenAd;
    private final String splashBannerAd;
    private final String bannerLargeAd;
    private final String rewardedVideoAd;
    private final String interstitialWithWaitAd;
    private final String interstitialAd;

    public AppOpenConfig(String appOpenAd, String splashBannerAd, String bannerLargeAd, String rewardedVideoAd,
            String interstitialWithWaitAd, String interstitialAd) {
        this.appOpenAd = appOpenAd;
        this.splashBannerAd = splashBannerAd;
        this.bannerLargeAd = bannerLargeAd;
        this.rewardedVideoAd = rewardedVideoAd;
        this.interstitialWithWaitAd = interstitialWithWaitAd;
        this.interstitialAd = interstitialAd;
    }

    public String getAppOpenAd() {
        return appOpenAd;
    }

    public String getSplashBannerAd() {
        return splashBannerAd;
    }

    public String getBannerLargeAd() {
        return bannerLargeAd;
    }

    public String getRewardedVideoAd() {
        return rewardedVideoAd;
    }

    public String getInterstitialWithWaitAd() {
        return interstitialWithWaitAd;
    }

    public String getInterstitialAd() {
        return interstitialAd;
    }
}
