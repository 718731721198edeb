/*
 * Immutable holder of what the widget renders: a header style, a palette, the list of ActionEntry
 * buttons and an optional icon. The constructor keeps the list reference as it is given. Any later
 * change the caller makes to that list therefore shows through getItems.
 */
package com.lanbelix.sdk.foreground;

import java.util.List;

import PushType.ActionEntry;

/**
 * What the foreground widget shows: its header, colours and feature buttons.
 */
public final class WidgetContent {
    private final HeaderStyle layout;
    private final Palette colors;
    private final List<ActionEntry> items;
    /**
     * This is boxed, so it may be null. Callers must check it before unboxing.
     */
    private final Integer icon;

    public WidgetContent(HeaderStyle layout, Palette colors, List<ActionEntry> items, Integer icon) {
        this.layout = layout;
        this.colors = colors;
        this.items = items;
        this.icon = icon;
    }

    public HeaderStyle getLayout() {
        return layout;
    }

    public Palette getColors() {
        return colors;
    }

    public List<ActionEntry> getItems() {
        return items;
    }

    public Integer getIcon() {
        return icon;
    }

    /**
     * Holds two ints, id and smallIcon, stored as given without any checks.
     */
    public static final class HeaderStyle {
        private final int id;
        private final int smallIcon;

        public HeaderStyle(int id, int smallIcon) {
            this.id = id;
            this.smallIcon = smallIcon;
        }

        public int getId() {
            return id;
        }

        public int getSmallIcon() {
            return smallIcon;
        }
    }

    /**
     * The active states use a Swatch, while inactive and disabled are bare ints. Only the active
     * colours can therefore take a Swatch.
     */
    public static final class Palette {
        private final Swatch active;
        private final Swatch lightActive;
        private final int inactive;
        private final int disabled;

        public Palette(Swatch active, Swatch lightActive, int inactive, int disabled) {
            this.active = active;
            this.lightActive = lightActive;
            this.inactive = inactive;
            this.disabled = disabled;
        }

        public Swatch getActive() {
            return active;
        }

        public Swatch getLightActive() {
            return lightActive;
        }

        public int getInactive() {
            return inactive;
        }

        public int getDisabled() {
            return disabled;
        }

        public abstract static class Swatch {
            /**
             * The private constructor means only classes nested in Swatch can extend it. Solid is
             * the only such class, so code handling a Swatch has just that one kind to test for.
             */
            private Swatch() {
            }

            public static final class Solid extends Swatch {
                private final int value;

                public Solid(int value) {
                    this.value = value;
                }

                public int getValue() {
                    return value;
                }
            }
        }
    }
}
