package PushType;

/**
 * A widget button: the feature it opens and its icon.
 */
public final class ActionEntry {
    private final ActionType type;
    private final int iconRes;

    public ActionEntry(ActionType type, int iconRes) {
        this.type = type;
        this.iconRes = iconRes;
    }

    public ActionType getType() {
        return type;
    }

    public int getIconRes() {
        return iconRes;
    }
}
