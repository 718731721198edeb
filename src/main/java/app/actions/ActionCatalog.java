/*
 * Builds the action-type lists and display items for the app's action screens from the Context's
 * strings, string arrays and typed arrays. The get...Actions methods return fixed ActionType
 * lists, which callers pass to one of the three build methods. Each build method walks a title
 * array and pairs every title, by position, with an icon, a description and an action. When one of
 * those sources runs short, it falls back to 0, an empty string or the first action. The only
 * state is the Context given at construction.
 */
package app.actions;

import terra.svcapp.magic.R;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.notify.Reminders;

import PushType.ActionType;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCatalog {
    /**
     * Held for the object's lifetime and used by labels and by every build method to resolve
     * resources.
     */
    private final Context context;

    public ActionCatalog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // 快速操作
    // 返回值：Energy、Memory、Junk、Cpu 依次各重复三次
    @NonNull
    public final List<ActionType> getQuickActions() {
        List list = CollectionsKt.listOf(
                ActionType.Energy, ActionType.Memory, ActionType.Junk, ActionType.Cpu
        );
        List result = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ActionType it = (ActionType) iterator.next();
            // Appending a three-element list per type keeps the copies next to each other, rather
            // than cycling through the four types, so the result has twelve entries.
            CollectionsKt.addAll(result,
                    (Iterable) CollectionsKt.listOf(it, it, it));
        }
        return result;
    }

    /**
     * Descriptions for buildActions, matched to titles by position: the first title gets the clean
     * label, the second the enlarge label and the third the scan label; any later title gets an
     * empty description.
     */
    @NonNull
    private final String[] labels() {
        String clean = context.getString(R.string.clean_action);
        Intrinsics.checkNotNullExpressionValue(clean, "getString(...)");
        String enlarge = context.getString(R.string.enlarge_action);
        Intrinsics.checkNotNullExpressionValue(enlarge, "getString(...)");
        String scan = context.getString(R.string.scan_action);
        Intrinsics.checkNotNullExpressionValue(scan, "getString(...)");
        return new String[]{clean, enlarge, scan};
    }

    /**
     * Single-type list; passed to a build method, every title after the first falls back to this
     * one action.
     */
    @NonNull
    public final List<ActionType> getAppsManagerActions() {
        return CollectionsKt.listOf(ActionType.AppsManager);
    }

    @NonNull
    public final List<ActionType> getEnergyActions() {
        return CollectionsKt.listOf(ActionType.Energy);
    }

    /**
     * Yields one ReminderItem per entry of the title array, so that array alone sets the result
     * length; shorter icon, description or action sources never drop items, they only fill in
     * defaults.
     */
    @NonNull
    public final List<Reminders.ReminderItem> buildActionsWithIcons(
            @ArrayRes int iconsRes,
            @ArrayRes int titlesRes,
            @ArrayRes int descriptionsRes,
            @NonNull List<? extends ActionType> actions
    ) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        List result = new ArrayList();
        TypedArray icons = context.getResources().obtainTypedArray(iconsRes);
        Intrinsics.checkNotNullExpressionValue(icons, "obtainTypedArray(...)");
        String[] titles = context.getResources().getStringArray(titlesRes);
        Intrinsics.checkNotNullExpressionValue(titles, "getStringArray(...)");
        String[] descriptions = context.getResources().getStringArray(descriptionsRes);
        Intrinsics.checkNotNullExpressionValue(descriptions, "getStringArray(...)");
        // index advances in step with position, so each item's id equals its title's position.
        int index = 0;
        String[] titleArray = titles;
        int titleCount = titles.length;

        for (int position = 0; position < titleCount; ++position) {
            String title = titleArray[position];
            int currentIndex = index++;
            // getResourceId returns the default 0 when the entry at this index holds no resource.
            int iconRes = icons.getResourceId(currentIndex, 0);
            String description = (String) ArraysKt.getOrNull(descriptions, currentIndex);
            // A missing description becomes an empty string rather than null.
            if (description == null) {
                description = "";
            }
            // Example: with five titles and actions [Memory, Junk], items 0 and 1 get Memory and
            // Junk, and items 2 to 4 fall back to Memory. An empty actions list combined with any
            // title makes get(0) throw IndexOutOfBoundsException.
            ActionType action = (ActionType) CollectionsKt.getOrNull(actions, currentIndex);
            if (action == null) {
                action = actions.get(0);
            }
            result.add(new Reminders.ReminderItem(currentIndex, iconRes, title, description, action));
        }
        // Released only after the loop, because a recycled TypedArray can no longer be read with
        // getResourceId.
        icons.recycle();
        return result;
    }

    /**
     * Same pairing as buildActionsWithIcons, but icons come from the fixed three-entry iconResIds
     * and descriptions from labels, so the fourth title onward gets icon 0 and an empty
     * description.
     */
    @NonNull
    public final List<Reminders.ReminderItem> buildActions(
            @ArrayRes int titlesRes,
            @NonNull List<? extends ActionType> actions
    ) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        List result = new ArrayList();
        Integer[] iconResIds = iconResIds();
        String[] titles = context.getResources().getStringArray(titlesRes);
        Intrinsics.checkNotNullExpressionValue(titles, "getStringArray(...)");
        String[] labels = labels();
        int index = 0;
        String[] titleArray = titles;
        int titleCount = titles.length;

        for (int position = 0; position < titleCount; ++position) {
            String title = titleArray[position];
            int currentIndex = index++;
            Integer resIdOrNull = (Integer) ArraysKt.getOrNull(iconResIds, currentIndex);
            // Unboxes only a non-null value; an index past the third icon yields 0.
            int iconRes = resIdOrNull != null ? resIdOrNull.intValue() : 0;
            String description = (String) ArraysKt.getOrNull(labels, currentIndex);
            if (description == null) {
                description = "";
            }
            ActionType action = (ActionType) CollectionsKt.getOrNull(actions, currentIndex);
            if (action == null) {
                action = actions.get(0);
            }
            result.add(new Reminders.ReminderItem(currentIndex, iconRes, title, description, action));
        }
        return result;
    }

    /**
     * Takes icons from iconResIds as buildActions does, but reads descriptions from the given
     * string array; the action fallback to the first element is the same.
     */
    @NonNull
    public final List<Reminders.ReminderItem> buildActionsWithDescriptions(
            @ArrayRes int titlesRes,
            @ArrayRes int descriptionsRes,
            @NonNull List<? extends ActionType> actions
    ) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        List result = new ArrayList();
        Integer[] iconResIds = iconResIds();
        String[] titles = context.getResources().getStringArray(titlesRes);
        Intrinsics.checkNotNullExpressionValue(titles, "getStringArray(...)");
        String[] descriptions = context.getResources().getStringArray(descriptionsRes);
        Intrinsics.checkNotNullExpressionValue(descriptions, "getStringArray(...)");
        int index = 0;
        String[] titleArray = titles;
        int titleCount = titles.length;

        for (int position = 0; position < titleCount; ++position) {
            String title = titleArray[position];
            int currentIndex = index++;
            Integer resIdOrNull = (Integer) ArraysKt.getOrNull(iconResIds, currentIndex);
            int iconRes = resIdOrNull != null ? resIdOrNull.intValue() : 0;
            String description = (String) ArraysKt.getOrNull(descriptions, currentIndex);
            if (description == null) {
                description = "";
            }
            ActionType action = (ActionType) CollectionsKt.getOrNull(actions, currentIndex);
            if (action == null) {
                action = actions.get(0);
            }
            result.add(new Reminders.ReminderItem(currentIndex, iconRes, title, description, action));
        }
        return result;
    }

    // 图标资源ID，后两项相同
    @NonNull
    private final Integer[] iconResIds() {
        // A new array is built on each call, and only positions 0 to 2 exist.
        return new Integer[]{
                2131231411, 2131231412, 2131231412
        };
    }

    @NonNull
    public final List<ActionType> getMemoryActions() {
        return CollectionsKt.listOf(ActionType.Memory);
    }

    @NonNull
    public final List<ActionType> getJunkActions() {
        return CollectionsKt.listOf(ActionType.Junk);
    }

    /**
     * Like the other single-type getters, returns a one-element list that a build method pairs
     * with every title.
     */
    @NonNull
    public final List<ActionType> getWifiSecurityActions() {
        return CollectionsKt.listOf(ActionType.WiFiSecurity);
    }
}
