/*
 * Holds, in final fields, a notification with its numeric id, an optional bundle and a display
 * policy. NotificationGuard reads the type once its rules allow a notification: an
 * AlwaysDisplayable spec is shown without paid traffic, while an Idle one is shown only with it.
 * Two specs are equal only when the id, notification, bundle and type all match, and the hash is
 * built from those same four fields.
 */
package app.guard;

import android.app.Notification;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a notification to display together with its id, an optional bundle
 * and the {@link DisplayPolicy} that decides when it may be shown.
 */
public final class NotificationSpec {
    private final int notificationId;

    @NotNull
    private final Notification notification;

    @Nullable
    private final Bundle bundle;

    @NotNull
    private final DisplayPolicy type;

    public NotificationSpec(int notificationId, @NotNull Notification notification, @Nullable Bundle bundle, @NotNull DisplayPolicy type) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(type, "type");

        this.notificationId = notificationId;
        this.notification = notification;
        this.bundle = bundle;
        this.type = type;
    }

    /** Applies the defaults selected by {@code mask}: no bundle (bit 4) and {@link DisplayPolicy#Idle} (bit 8). */
    public NotificationSpec(int notificationId, @NotNull Notification notification, @Nullable Bundle bundle, @Nullable DisplayPolicy type, int mask, @Nullable DefaultConstructorMarker marker) {
        // Bit 4 drops the given bundle and bit 8 replaces the type with Idle. Mask 12 yields (id,
        // notification, null, Idle), while mask 0 passes both through, so a null type then fails
        // the non-null check in the main constructor.
        this(notificationId, notification, (mask & 4) != 0 ? null : bundle, (mask & 8) != 0 ? DisplayPolicy.Idle : type);
    }

    public int getNotificationId() {
        return notificationId;
    }

    @NotNull
    public Notification getNotification() {
        return notification;
    }

    @Nullable
    public Bundle getBundle() {
        return bundle;
    }

    @NotNull
    public DisplayPolicy getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationSpec)) {
            return false;
        }
        NotificationSpec other = (NotificationSpec) o;
        if (notificationId != other.notificationId) {
            return false;
        }
        if (!Intrinsics.areEqual(notification, other.notification)) {
            return false;
        }
        // Intrinsics.areEqual treats two null bundles as equal and otherwise delegates to equals.
        if (!Intrinsics.areEqual(bundle, other.bundle)) {
            return false;
        }
        return type == other.type;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31 and a null bundle adds 0, which keeps hashes
        // consistent with equals.
        int result = (Integer.hashCode(notificationId) * 31 + notification.hashCode()) * 31;
        return (result + (bundle == null ? 0 : bundle.hashCode())) * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "Default(notificationId=" + notificationId + ", notification=" + notification + ", bundle=" + bundle
                + ", type=" + type + ")";
    }
}
