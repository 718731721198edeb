package ads.appopen;

/**
 * What the host activity tells the ads: whether an ad of this unit may show now.
 */
public interface ActivityCallbacks {
    boolean isRateVisible(String unitKey);
}
