package app.notify;

import java.util.List;
import java.util.Random;

import PushType.ActionType;

/**
 * Reminder texts: one item of a reminder list, and the pick of one item for a notification.
 */
public final class Reminders {
    public static final Companion Companion = new Companion();

    private Reminders() {
    }

    public static final class Companion {
        private final Random random = new Random();

        private Companion() {
        }

        /**
         * A random item of the list.
         */
        public ReminderItem pick(List<ReminderItem> items) {
            return items.get(random.nextInt(items.size()));
        }
    }

    /**
     * The message may hold %s (app name) and %d (MB or minutes); ';' marks a line break.
     */
    public static final class ReminderItem {
        private final int id;
        private final int icon;
        private final String message;
        private final String title;
        private final ActionType type;

        public ReminderItem(int id, int icon, String message, String title, ActionType type) {
            this.id = id;
            this.icon = icon;
            this.message = message;
            this.title = title;
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public int getIcon() {
            return icon;
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public ActionType getType() {
            return type;
        }

        @Override
        public String toString() {
            return "ReminderItem(id=" + id + ", message=" + message + ", title=" + title + ", type=" + type + ")";
        }
    }
}
