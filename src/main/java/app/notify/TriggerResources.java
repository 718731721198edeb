/*
 * Holds the resource IDs (layout, icons, text, button) and an Activity class for building a
 * notification, together with seven lists of Reminders.ReminderItem, one per trigger such as
 * install, charging, battery level, unlock and Wi-Fi. The six ID and class fields are fixed at
 * construction. The lists can be replaced later, but only installList, batteryTwentyList and
 * batteryThirtyList have setters. equals, hashCode and toString cover all thirteen fields, so
 * replacing a list changes the value of the object.
 */
package app.notify;

import android.app.Activity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 资源配置类，封装通知触发相关的资源：
 * 布局、图标、文本和按钮ID，以及各种场景下的提醒列表
 */
public final class TriggerResources {
    /**
     * 大通知使用的Activity类
     */
    private final Class<? extends Activity> bigNotificationActivity;
    
    /**
     * 通知布局的资源ID
     */
    private final int layout;
    
    /**
     * 推送使用的图标资源ID
     */
    private final int iconForPush;
    
    /**
     * 图标资源ID
     */
    private final int iconId;
    
    /**
     * 文本资源ID
     */
    private final int textId;
    
    /**
     * 按钮资源ID
     */
    private final int buttonId;
    
    /**
     * 卸载提醒列表
     */
    private List<Reminders.ReminderItem> uninstallList;
    
    /**
     * 安装提醒列表
     */
    private List<Reminders.ReminderItem> installList;
    
    /**
     * 充电提醒列表
     */
    private List<Reminders.ReminderItem> chargeList;
    
    /**
     * 电量20%提醒列表
     */
    private List<Reminders.ReminderItem> batteryTwentyList;
    
    /**
     * 电量30%提醒列表
     */
    private List<Reminders.ReminderItem> batteryThirtyList;
    
    /**
     * 解锁提醒列表
     */
    private List<Reminders.ReminderItem> unlockList;
    
    /**
     * WiFi提醒列表
     */
    private List<Reminders.ReminderItem> wifiList;

    /**
     * 创建一个资源配置实例
     *
     * @param bigNotificationActivity 大通知使用的Activity类
     * @param layout                  通知布局的资源ID
     * @param iconForPush             推送使用的图标资源ID
     * @param iconId                  图标资源ID
     * @param textId                  文本资源ID
     * @param buttonId                按钮资源ID
     * @param uninstallList           卸载提醒列表
     * @param installList             安装提醒列表
     * @param chargeList              充电提醒列表
     * @param batteryTwentyList       电量20%提醒列表
     * @param batteryThirtyList       电量30%提醒列表
     * @param unlockList              解锁提醒列表
     * @param wifiList                WiFi提醒列表
     */
    public TriggerResources(@org.jetbrains.annotations.NotNull Class<? extends Activity> bigNotificationActivity, int layout, int iconForPush, int iconId, int textId, int buttonId, @org.jetbrains.annotations.NotNull List<Reminders.ReminderItem> uninstallList, @org.jetbrains.annotations.NotNull List<Reminders.ReminderItem> installList, @org.jetbrains.annotations.NotNull List<Reminders.ReminderItem> chargeList, @org.jetbrains.annotations.NotNull List<Reminders.ReminderItem> batteryTwentyList, @org.jetbrains.annotations.NotNull List<Reminders.ReminderItem> batteryThirtyList, @org.jetbrains.annotations.NotNull List<Reminders.ReminderItem> unlockList, @org.jetbrains.annotations.NotNull List<Reminders.ReminderItem> wifiList) {
        // The lists are stored by plain assignment, not copied, so later changes the caller makes
        // to those list objects show through here and also change the results of equals and
        // hashCode.
        super();
        this.bigNotificationActivity = bigNotificationActivity;
        this.layout = layout;
        this.iconForPush = iconForPush;
        this.iconId = iconId;
        this.textId = textId;
        this.buttonId = buttonId;
        this.uninstallList = uninstallList;
        this.installList = installList;
        this.chargeList = chargeList;
        this.batteryTwentyList = batteryTwentyList;
        this.batteryThirtyList = batteryThirtyList;
        this.unlockList = unlockList;
        this.wifiList = wifiList;
    }

    /**
     * 获取通知布局的资源ID
     *
     * @return 通知布局的资源ID
     */
    public int layout() {
        // layout() and getLayoutResId() read the same field. The same pairing holds for
        // iconId/getIconResId, textId/getTextResId and buttonId/getButtonResId, so either style of
        // call gives the same value.
        return layout;
    }

    /**
     * 获取图标资源ID
     *
     * @return 图标资源ID
     */
    public int iconId() {
        return iconId;
    }

    /**
     * 获取文本资源ID
     *
     * @return 文本资源ID
     */
    public int textId() {
        return textId;
    }

    /**
     * 获取按钮资源ID
     *
     * @return 按钮资源ID
     */
    public int buttonId() {
        return buttonId;
    }

    /**
     * 获取卸载提醒列表
     *
     * @return 卸载提醒列表
     */
    @org.jetbrains.annotations.NotNull
    public List<Reminders.ReminderItem> uninstallList() {
        // The getter returns the stored list itself, so a caller that mutates it changes this
        // object's state and its hash.
        return uninstallList;
    }

    /**
     * 获取安装提醒列表
     *
     * @return 安装提醒列表
     */
    @org.jetbrains.annotations.NotNull
    public List<Reminders.ReminderItem> installList() {
        return installList;
    }

    /**
     * 获取充电提醒列表
     *
     * @return 充电提醒列表
     */
    @org.jetbrains.annotations.NotNull
    public List<Reminders.ReminderItem> chargeList() {
        return chargeList;
    }

    /**
     * 获取电量20%提醒列表
     *
     * @return 电量20%提醒列表
     */
    @org.jetbrains.annotations.NotNull
    public List<Reminders.ReminderItem> batteryTwentyList() {
        return batteryTwentyList;
    }

    /**
     * 设置电量20%提醒列表
     *
     * @param list 新的提醒列表
     */
    public void batteryTwentyList(@org.jetbrains.annotations.NotNull
    List<Reminders.ReminderItem> list) {
        // Replacing the list changes hashCode. An instance already stored in a HashMap key or a
        // HashSet would then sit under its old hash and would not be found again.
        batteryTwentyList = list;
    }

    /**
     * 获取电量30%提醒列表
     *
     * @return 电量30%提醒列表
     */
    @org.jetbrains.annotations.NotNull
    public List<Reminders.ReminderItem> batteryThirtyList() {
        return batteryThirtyList;
    }

    /**
     * 设置电量30%提醒列表
     *
     * @param list 新的提醒列表
     */
    public void batteryThirtyList(@org.jetbrains.annotations.NotNull
    List<Reminders.ReminderItem> list) {
        // This has the same effect on equals and hashCode as the 20% setter above.
        batteryThirtyList = list;
    }

    /**
     * 获取解锁提醒列表
     *
     * @return 解锁提醒列表
     */
    @org.jetbrains.annotations.NotNull
    public List<Reminders.ReminderItem> unlockList() {
        return unlockList;
    }

    /**
     * 获取WiFi提醒列表
     *
     * @return WiFi提醒列表
     */
    @org.jetbrains.annotations.NotNull
    public List<Reminders.ReminderItem> wifiList() {
        return wifiList;
    }

    /**
     * 返回资源类文本表示，包含所有字段的值
     *
     * @return 包含资源信息的字符串表示
     */
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Each list is rendered through its own toString, so a long reminder list makes this
        // string long.
        return "TriggerResources(bigNotificationActivity=" + bigNotificationActivity + ", layout=" + layout
                + ", iconForPush=" + iconForPush + ", iconId=" + iconId + ", textId=" + textId + ", buttonId="
                + buttonId + ", uninstallList=" + uninstallList + ", installList=" + installList + ", chargeList="
                + chargeList + ", batteryTwentyList=" + batteryTwentyList + ", batteryThirtyList="
                + batteryThirtyList + ", unlockList=" + unlockList + ", wifiList=" + wifiList + ")";
    }

    @java.lang.Override
    public int hashCode() {
        // The hash is built by the usual 31-multiplier fold over the fields, in declaration order,
        // starting from the Activity class hash. Integer.hashCode(x) is just x. With a class hash
        // of 7 and layout 2, the first step gives 7*31+2=219, and that result is multiplied by 31
        // before iconForPush is added. Overflow wraps silently, which is harmless for a hash. If a
        // field were null despite the NotNull annotations, this call would throw
        // NullPointerException, while equals would not.
        return (((((((((((bigNotificationActivity.hashCode() * 31 + Integer.hashCode(layout)) * 31
                + Integer.hashCode(iconForPush)) * 31 + Integer.hashCode(iconId)) * 31
                + Integer.hashCode(textId)) * 31 + Integer.hashCode(buttonId)) * 31
                + uninstallList.hashCode()) * 31 + installList.hashCode()) * 31
                + chargeList.hashCode()) * 31 + batteryTwentyList.hashCode()) * 31
                + batteryThirtyList.hashCode()) * 31 + unlockList.hashCode()) * 31
                + wifiList.hashCode();
    }

    public int getTextResId() {
        return textId;
    }

    /**
     * This is the only mutator for installList. The uninstall, charge, unlock and Wi-Fi lists have
     * no setter in this class.
     */
    public void setInstallList(@org.jetbrains.annotations.NotNull
    List<Reminders.ReminderItem> installList) {
        this.installList = installList;
    }

    public int getIconResId() {
        return iconId;
    }

    public int getLayoutResId() {
        return layout;
    }

    public int getButtonResId() {
        return buttonId;
    }

    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        // The identity check returns early. The field checks below run in the same order as in
        // hashCode, so equal objects always hash alike.
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false here.
        if (!(other instanceof TriggerResources)) {
            return false;
        }
        TriggerResources that = (TriggerResources) other;
        // Intrinsics.areEqual is a null-safe equals. For Class objects it amounts to an identity
        // comparison.
        if (!Intrinsics.areEqual(bigNotificationActivity, that.bigNotificationActivity)) {
            return false;
        }
        if (layout != that.layout) {
            return false;
        }
        if (iconForPush != that.iconForPush) {
            return false;
        }
        if (iconId != that.iconId) {
            return false;
        }
        if (textId != that.textId) {
            return false;
        }
        if (buttonId != that.buttonId) {
            return false;
        }
        // The lists are compared with List.equals, which checks elements in order. The same
        // reminders in a different order therefore make two instances unequal.
        if (!Intrinsics.areEqual(uninstallList, that.uninstallList)) {
            return false;
        }
        if (!Intrinsics.areEqual(installList, that.installList)) {
            return false;
        }
        if (!Intrinsics.areEqual(chargeList, that.chargeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(batteryTwentyList, that.batteryTwentyList)) {
            return false;
        }
        if (!Intrinsics.areEqual(batteryThirtyList, that.batteryThirtyList)) {
            return false;
        }
        if (!Intrinsics.areEqual(unlockList, that.unlockList)) {
            return false;
        }
        if (!Intrinsics.areEqual(wifiList, that.wifiList)) {
            return false;
        }
        // This point is reached only when all thirteen fields match.
        return true;
    }
}
