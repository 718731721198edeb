/*
 * Supplies the widget content for two fixed screens, protection and performance, each pairing
 * action types with their drawable icons. Both screens share one header style and build the same
 * palette from the Context's colors. They differ only in which static action list they hand to
 * WidgetContent. The object is a stateless singleton reached through INSTANCE, and the lists and
 * header style are created once when the class loads and reused by every call.
 */
package app.actions;

import terra.svcapp.magic.R;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import com.lanbelix.sdk.foreground.WidgetContent;

import java.util.List;

import PushType.ActionEntry;
import PushType.ActionType;

public final class ProtectionScreens {
    public static final ProtectionScreens INSTANCE = new ProtectionScreens();

    // 设备健康防护屏幕的操作项
    private static final List<ActionEntry> protectionActions = CollectionsKt.listOf(
            new ActionEntry(ActionType.AppsManager, R.drawable.ic_apps_manager_24dp),
            new ActionEntry(ActionType.Energy, R.drawable.ic_energy_24dp),
            new ActionEntry(ActionType.AntiHack, R.drawable.ic_antihack_24dp),
            new ActionEntry(ActionType.JalvoDex, R.drawable.ic_jalvodex_24dp),
            new ActionEntry(ActionType.WiFiSecurity, R.drawable.ic_wifi_scanner_24dp)
    );

    // 系统优化加速屏幕的操作项
    private static final List<ActionEntry> performanceActions = CollectionsKt.listOf(
            new ActionEntry(ActionType.Memory, R.drawable.ic_memory_24dp),
            new ActionEntry(ActionType.AppsManager, R.drawable.ic_apps_manager_24dp),
            new ActionEntry(ActionType.Energy, R.drawable.ic_energy_24dp),
            new ActionEntry(ActionType.Junk, R.drawable.ic_junk_24dp)
    );

    // 头部样式
    private static final WidgetContent.HeaderStyle headerStyle = new WidgetContent.HeaderStyle(
            R.layout.layout_protection_header,  // 头部布局
            R.drawable.ic_protected_24dp
    );

    /**
     * Private, so INSTANCE stays the only object.
     */
    private ProtectionScreens() {
    }

    /**
     * 创建设备健康防护屏幕的状态数据。
     */
    public final WidgetContent createProtectionScreen(Context context) {
        // Both swatches are solid colorPrimary, and the last two arguments are plain color ints
        // from good and themed. Colors are resolved on every call through the given Context, so
        // its theme decides the values.
        WidgetContent.Palette palette = new WidgetContent.Palette(
                new WidgetContent.Palette.Swatch.Solid(ContextCompat.getColor(context, R.color.colorPrimary)),
                new WidgetContent.Palette.Swatch.Solid(ContextCompat.getColor(context, R.color.colorPrimary)),
                ContextCompat.getColor(context, R.color.good),
                ContextCompat.getColor(context, R.color.themed)
        );

        // The last argument is passed as null, and the same protectionActions list instance goes
        // into every returned WidgetContent.
        return new WidgetContent(headerStyle, palette, protectionActions, null);
    }

    /**
     * 创建系统优化加速屏幕的状态数据。
     */
    public final WidgetContent createPerformanceScreen(Context context) {
        // 配色与设备健康防护屏幕相同
        WidgetContent.Palette palette = new WidgetContent.Palette(
                new WidgetContent.Palette.Swatch.Solid(ContextCompat.getColor(context, R.color.colorPrimary)),
                new WidgetContent.Palette.Swatch.Solid(ContextCompat.getColor(context, R.color.colorPrimary)),
                ContextCompat.getColor(context, R.color.good),
                ContextCompat.getColor(context, R.color.themed)
        );

        // Only the action list differs from createProtectionScreen.
        return new WidgetContent(headerStyle, palette, performanceActions, null);
    }
}
