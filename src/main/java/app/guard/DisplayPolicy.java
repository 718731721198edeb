package app.guard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Defines the rules under which notifications are displayed, once notifications are allowed,
 * the app is in the background and the rules let the notification through.
 * - Idle: Shows notifications only when traffic is paid.
 * - AlwaysDisplayable: Shows the notification even when traffic is not paid.
 */
public enum DisplayPolicy {
    /**
     * Default applied by NotificationSpec's mask constructor.
     */
    Idle,
    AlwaysDisplayable;

    /**
     * Built once; values() returns a new array on every call.
     */
    private static final EnumEntries<DisplayPolicy> policyLookup = EnumEntriesKt.enumEntries(values());
}
