package app.navigation;

/**
 * Holds per-screen navigation options. The three-argument constructor leaves containerId at 0 and
 * onReady null.
 */
public final class NavigationConfig {

    private boolean transitionEnabled;
    private boolean allowBackStack;
    private boolean reorderingAllowed;
    private int containerId;
    private Runnable onReady;

    public NavigationConfig(final boolean transitionEnabled, final boolean allowBackStack, final boolean reorderingAllowed) {
        this.transitionEnabled = transitionEnabled;
        this.allowBackStack = allowBackStack;
        this.reorderingAllowed = reorderingAllowed;
    }

    public final boolean getAllowBackStack() {
        return allowBackStack;
    }

    /**
     * Returns null when the three-argument constructor was used.
     */
    public final Runnable getOnReady() {
        return onReady;
    }

    public final boolean getReorderingAllowed() {
        return reorderingAllowed;
    }

    public final int getContainerId() {
        return containerId;
    }

    public final boolean getTransitionEnabled() {
        return transitionEnabled;
    }

    public NavigationConfig(final boolean transitionEnabled, final boolean allowBackStack, final boolean reorderingAllowed, final int containerId, final Runnable onReady) {
        // Delegates first so the three flags are set the same way by both constructors.
        this(transitionEnabled, allowBackStack, reorderingAllowed);
        this.containerId = containerId;
        this.onReady = onReady;
    }
}
