package app.jalvodex;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the system brightness, forces it to its maximum, and writes the saved value back later. It
 * needs WRITE_SETTINGS permission, which callers check with canWriteSettings.
 */
public final class BrightnessController {

    private int savedBrightness = 0;
    private int savedBrightnessMode = 0;
    private final Context context;

    public BrightnessController(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void restoreBrightness() {
        // Writes back whatever was saved, level and mode. If saveAndMaximizeBrightness never ran,
        // both are 0.
        Settings.System.putInt(this.context.getContentResolver(), "screen_brightness", this.savedBrightness);
        Settings.System.putInt(this.context.getContentResolver(), "screen_brightness_mode", this.savedBrightnessMode);
        ContentResolver.setMasterSyncAutomatically(true);
    }

    public final void saveAndMaximizeBrightness() {
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            // Mode 1 is automatic brightness. It is switched to manual (0) so that the fixed value
            // below takes effect; restoreBrightness switches it back.
            this.savedBrightnessMode = Settings.System.getInt(contentResolver, "screen_brightness_mode");
            if (this.savedBrightnessMode == 1) {
                Settings.System.putInt(contentResolver, "screen_brightness_mode", 0);
            }

            this.savedBrightness = Settings.System.getInt(contentResolver, "screen_brightness");
            // 255 is the top of the 0 to 255 brightness range.
            Settings.System.putInt(contentResolver, "screen_brightness", 255);
            ContentResolver.setMasterSyncAutomatically(true);
        } catch (Settings.SettingNotFoundException e) {
            // The declared return type lets callers write "throw". The method itself throws before
            // returning.
            throw sneakyThrow(e);
        }
    }

    public final boolean canWriteSettings() {
        return Settings.System.canWrite(context);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
