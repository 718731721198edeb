/*
 * Carries a screen's toolbar, main offer button and FAB flags, plus an optional icon resource and
 * click action. The constructors set every field and the getters read them back.
 */
package app.navigation;

/**
 * Holds per-screen navigation options. The three-argument constructor leaves iconRes at 0 and
 * iconAction null.
 */
public final class NavigationConfig {

    private boolean showToolbar;
    private boolean forMainOfferBtn;
    private boolean fabIsVisible;
    private int iconRes;
    private Runnable iconAction;

    public NavigationConfig(final boolean showToolbar, final boolean forMainOfferBtn, final boolean fabIsVisible) {
        this.showToolbar = showToolbar;
        this.forMainOfferBtn = forMainOfferBtn;
        this.fabIsVisible = fabIsVisible;
    }

    public final boolean isForMainOfferBtn() {
        return forMainOfferBtn;
    }

    public final Runnable getIconAction() {
        return iconAction;
    }

    public final boolean getFabIsVisible() {
        return fabIsVisible;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final boolean getShowToolbar() {
        return showToolbar;
    }

    /**
     * Chains to the flag-only constructor first, then fills in the icon resource and its action.
     */
    public NavigationConfig(final boolean showToolbar, final boolean forMainOfferBtn, final boolean fabIsVisible, final int iconRes, final Runnable iconAction) {
        this(showToolbar, forMainOfferBtn, fabIsVisible);
        this.iconRes = iconRes;
        this.iconAction = iconAction;
    }
}
