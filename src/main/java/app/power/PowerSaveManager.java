/*
 * Tracks the battery level from system broadcasts, keeps a chosen power mode and a needs-cleaning
 * flag in private preferences, and pushes a BatteryData snapshot to tagged listeners whenever
 * either changes. The first addListener call registers the battery receiver, and removeListener
 * unregisters it once the map is empty, so battery updates arrive only while someone listens. A
 * mode switch writes the mode and adjusts brightness, rotation and master sync. finalizeModeChange
 * then clears the flag, notifies listeners and schedules a background worker. Each snapshot is
 * rebuilt from the cached level and the preferences through a fixed level-to-lifetime table.
 */
package app.power;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import androidx.work.WorkManager;

import com.lanbelix.sdk.business.EnergyWakeUpWorker;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import scheduling.WorkScheduler;

public final class PowerSaveManager {

    public static final Companion Companion = new Companion();

    private final Context context;
    private final SharedPreferences prefs;
    private final WorkManager workManager;
    /**
     * Keyed by tag, so adding a listener under a tag already present replaces the earlier listener
     * instead of adding a second one.
     */
    private final Map<String, BatteryListener> listeners;
    /**
     * Raw "level" extra from the last battery broadcast. It stays 0 until the first broadcast
     * arrives, so any snapshot built before then falls into the lowest row of estimateLifetime.
     */
    private int batteryLevel;
    /**
     * Non-null exactly while the receiver is registered; addListener and removeListener use it as
     * the registration marker.
     */
    private BroadcastReceiver batteryReceiver;


    public interface BatteryListener {

        void onBatteryDataChanged(BatteryData batteryData);
    }


    /**
     * Immutable snapshot handed to listeners; equals and hashCode both cover all five fields.
     */
    public static final class BatteryData {

        private final int level;
        private final PowerMode currentMode;
        private final EstimatedBatteryLifetime estimatedLifetime;
        private final int lifetimeForCurrentMode;
        private final boolean isNeedToClean;

        public BatteryData(int level, PowerMode currentMode, EstimatedBatteryLifetime estimatedLifetime, int lifetimeForCurrentMode, boolean isNeedToClean) {
            this.level = level;
            this.currentMode = currentMode;
            this.estimatedLifetime = estimatedLifetime;
            this.lifetimeForCurrentMode = lifetimeForCurrentMode;
            this.isNeedToClean = isNeedToClean;
        }

        public final int getLevel() {
            return this.level;
        }

        public final EstimatedBatteryLifetime getEstimatedLifetime() {
            return this.estimatedLifetime;
        }

        public final int getLifetimeForCurrentMode() {
            return this.lifetimeForCurrentMode;
        }

        public final boolean isNeedToClean() {
            return this.isNeedToClean;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BatteryData)) {
                return false;
            }
            BatteryData batteryData = (BatteryData) other;
            if (this.level != batteryData.level) {
                return false;
            }
            if (this.currentMode != batteryData.currentMode) {
                return false;
            }
            if (!Objects.equals(this.estimatedLifetime, batteryData.estimatedLifetime)) {
                return false;
            }
            if (this.lifetimeForCurrentMode != batteryData.lifetimeForCurrentMode) {
                return false;
            }
            return this.isNeedToClean == batteryData.isNeedToClean;
        }

        @Override
        public int hashCode() {
            // Combines the fields in declaration order with multiplier 31, the same fields equals
            // compares, so equal snapshots hash alike.
            return (this.isNeedToClean ? 1 : 0) + ((Integer.hashCode(this.lifetimeForCurrentMode) + ((this.estimatedLifetime.hashCode() + ((this.currentMode.hashCode() + (Integer.hashCode(this.level) * 31)) * 31)) * 31)) * 31);
        }

        @Override
        public String toString() {
            int level = this.level;
            PowerMode currentMode = this.currentMode;
            EstimatedBatteryLifetime estimatedBatteryLifetime = this.estimatedLifetime;
            int lifetimeForCurrentMode = this.lifetimeForCurrentMode;
            boolean needToClean = this.isNeedToClean;
            StringBuilder builder = new StringBuilder("BatteryData(level=");
            builder.append(level);
            builder.append(", currentMode=");
            builder.append(currentMode);
            builder.append(", estimatedLifetime=");
            builder.append(estimatedBatteryLifetime);
            builder.append(", lifetimeForCurrentMode=");
            builder.append(lifetimeForCurrentMode);
            builder.append(", isNeedToClean=");
            builder.append(needToClean);
            builder.append(")");
            return builder.toString();
        }
    }


    /**
     * Three lifetime figures for one battery level, one per PowerMode; calculateLifetimeForMode
     * picks one of them by the current mode.
     */
    public static final class EstimatedBatteryLifetime {

        private final int normal;
        private final int ultra;
        private final int extreme;

        public EstimatedBatteryLifetime(int normal, int ultra, int extreme) {
            this.normal = normal;
            this.ultra = ultra;
            this.extreme = extreme;
        }

        public final int getNormal() {
            return this.normal;
        }

        public final int getUltra() {
            return this.ultra;
        }

        public final int getExtreme() {
            return this.extreme;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EstimatedBatteryLifetime)) {
                return false;
            }
            EstimatedBatteryLifetime estimatedBatteryLifetime = (EstimatedBatteryLifetime) other;
            return this.normal == estimatedBatteryLifetime.normal
                    && this.ultra == estimatedBatteryLifetime.ultra
                    && this.extreme == estimatedBatteryLifetime.extreme;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.extreme) + ((Integer.hashCode(this.ultra) + (Integer.hashCode(this.normal) * 31)) * 31);
        }

        @Override
        public String toString() {
            int normal = this.normal;
            int ultra = this.ultra;
            int extreme = this.extreme;
            StringBuilder builder = new StringBuilder("EstimatedBatteryLifetime(normal=");
            builder.append(normal);
            builder.append(", ultra=");
            builder.append(ultra);
            builder.append(", extreme=");
            builder.append(extreme);
            builder.append(")");
            return builder.toString();
        }
    }


    public PowerSaveManager(Context context) {
        this.context = context;
        // The "esm" file holds the mode under "dgg" and the cleaning flag under "key_need_to_use".
        SharedPreferences sharedPreferences = context.getSharedPreferences("esm", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        WorkManager manager = WorkManager.getInstance(context);
        this.workManager = manager;
        this.listeners = new HashMap();
    }

    public final void addListener(String tag, BatteryListener listener) {
        this.listeners.put(tag, listener);
        // With no receiver yet, registering it is what feeds the new listener: the battery-changed
        // broadcast is sticky, so the receiver fires with the current level and notifies every
        // listener. Otherwise only the new listener gets an immediate snapshot built from the
        // cached level.
        if (this.batteryReceiver == null) {
            registerBatteryReceiver();
        } else {
            listener.onBatteryDataChanged(new BatteryData(this.batteryLevel, loadCurrentMode(), estimateLifetime(this.batteryLevel), calculateLifetimeForMode(this.batteryLevel), isNeedToClean()));
        }
    }

    /**
     * Dropping the last listener unregisters the battery receiver, if one is registered.
     */
    public final void removeListener(String tag) {
        this.listeners.remove(tag);
        if (this.listeners.isEmpty() && this.batteryReceiver != null) {
            unregisterBatteryReceiver();
        }
    }

    /**
     * Only sets the flag and pushes a snapshot; the mode is untouched and no worker is scheduled.
     */
    public final void markNeedToClean() {
        saveNeedToClean(true);
        notifyListeners();
    }

    /**
     * Rotation and brightness writes are skipped silently without write-settings permission, but
     * master sync is switched off regardless, since that call is not gated.
     */
    public final void applyUltraMode() {
        saveMode(PowerMode.ULTRA);
        resetOptionalSettings();
        setAutoRotate(false);
        setScreenBrightness(40);
        ContentResolver.setMasterSyncAutomatically(false);
        finalizeModeChange();
    }

    public final void applyExtremeMode() {
        saveMode(PowerMode.EXTREME);
        resetOptionalSettings();
        setAutoRotate(false);
        setScreenBrightness(20);
        ContentResolver.setMasterSyncAutomatically(false);
        finalizeModeChange();
    }

    /**
     * Restores rotation on, brightness 200 and sync on; unlike the other two modes it does not
     * call resetOptionalSettings.
     */
    public final void applyNormalMode() {
        saveMode(PowerMode.NORMAL);
        setAutoRotate(true);
        setScreenBrightness(200);
        ContentResolver.setMasterSyncAutomatically(true);
        finalizeModeChange();
    }

    /**
     * Opens the system screen where the user grants write-settings access to this package. No
     * result comes back here, so callers need to check canWriteSettings again afterwards.
     */
    public final void requestWriteSettingsPermission(Activity activity) {
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        String packageName = activity.getPackageName();
        intent.setData(Uri.parse("package:".concat(packageName)));
        activity.startActivity(intent);
    }

    public final boolean canWriteSettings() {
        return Settings.System.canWrite(this.context);
    }

    private final void setScreenBrightness(int brightness) {
        // Without permission the call does nothing and reports nothing, so the mode can change
        // while the brightness stays as it was.
        if (canWriteSettings()) {
            Settings.System.putInt(this.context.getContentResolver(), "screen_brightness", brightness);
        }
    }

    private final void setAutoRotate(boolean enabled) {
        if (canWriteSettings()) {
            // Writes 1 to allow accelerometer rotation and 0 to lock it.
            Settings.System.putInt(this.context.getContentResolver(), "accelerometer_rotation", enabled ? 1 : 0);
        }
    }

    private final void resetOptionalSettings() {
    }

    public final void finalizeModeChange() {
        // The flag is cleared before notifying so the snapshot already reports false; the worker
        // is scheduled last.
        saveNeedToClean(false);
        notifyListeners();
        scheduleWakeUpWorker();
    }

    private final void registerBatteryReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Reads the raw "level" extra, defaulting to 0 when it is missing. The "scale"
                // extra is not read, so this raw value is compared directly against the thresholds
                // in estimateLifetime.
                PowerSaveManager.setBatteryLevel(PowerSaveManager.this, intent.getIntExtra("level", 0));
                PowerSaveManager.notifyListeners(PowerSaveManager.this);
            }
        };
        this.batteryReceiver = receiver;
        this.context.registerReceiver(receiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }

    private final void unregisterBatteryReceiver() {
        // Precondition: the receiver is registered. removeListener checks for non-null before
        // calling this, and the field is then nulled so addListener registers it afresh.
        this.context.unregisterReceiver(this.batteryReceiver);
        this.batteryReceiver = null;
    }

    private final void notifyListeners() {
        // One snapshot is built per call and shared by all listeners, so each sees identical
        // values read fresh from the preferences.
        BatteryData batteryData = new BatteryData(this.batteryLevel, loadCurrentMode(), estimateLifetime(this.batteryLevel), calculateLifetimeForMode(this.batteryLevel), isNeedToClean());
        Iterator<BatteryListener> iterator = this.listeners.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().onBatteryDataChanged(batteryData);
        }
    }

    public final boolean isNeedToClean() {
        // Defaults to true when never saved, so until a mode change stores false the manager
        // reports that cleaning is needed.
        return this.prefs.getBoolean("key_need_to_use", true);
    }

    private final void saveNeedToClean(boolean needToClean) {
        this.prefs.edit().putBoolean("key_need_to_use", needToClean).apply();
    }

    /**
     * Stored by enum name, which loadCurrentMode parses back with valueOf.
     */
    private final void saveMode(PowerMode powerMode) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString("dgg", powerMode.name());
        edit.apply();
    }

    private final PowerMode loadCurrentMode() {
        String string = this.prefs.getString("dgg", null);
        // A missing value means NORMAL. A stored string matching no constant makes valueOf throw
        // IllegalArgumentException.
        return string == null ? PowerMode.NORMAL : PowerMode.valueOf(string);
    }

    private final int calculateLifetimeForMode(int level) {
        EstimatedBatteryLifetime estimateLifetime = estimateLifetime(level);
        PowerMode loadCurrentMode = loadCurrentMode();
        // The ordinal mapping relies on the enum order NORMAL, ULTRA, EXTREME, and any other
        // ordinal falls to extreme. Example: level 30 in EXTREME mode hits the level <= 35 row,
        // giving 1142.
        int ordinal = loadCurrentMode.ordinal();
        if (ordinal == 0) {
            return estimateLifetime.getNormal();
        }
        if (ordinal == 1) {
            return estimateLifetime.getUltra();
        }
        return estimateLifetime.getExtreme();
    }

    private final void scheduleWakeUpWorker() {
        WorkManager workManager = this.workManager;
        WorkScheduler workScheduler = WorkScheduler.INSTANCE;
        // Hands the worker class and the tag "battery_worker" to WorkScheduler, which decides how
        // the work is enqueued.
        workScheduler.schedule(workManager, EnergyWakeUpWorker.class, "battery_worker");
    }

    // Estimated lifetimes (normal, ultra, extreme) by battery level
    private final EstimatedBatteryLifetime estimateLifetime(int level) {
        // Bounds are inclusive and the first match wins. Level 50 gives (320, 565, 1320) and level
        // 51 gives (450, 661, 1695). Anything above 85, including 100, takes the last row, and 0
        // or negative takes the first.
        return level <= 5 ? new EstimatedBatteryLifetime(15, 145, 235) : level <= 10 ? new EstimatedBatteryLifetime(30, 185, 360) : level <= 15 ? new EstimatedBatteryLifetime(45, 230, 505) : level <= 25 ? new EstimatedBatteryLifetime(90, 285, 775) : level <= 35 ? new EstimatedBatteryLifetime(140, 380, 1142) : level <= 50 ? new EstimatedBatteryLifetime(320, 565, 1320) : level <= 65 ? new EstimatedBatteryLifetime(450, 661, 1695) : level <= 75 ? new EstimatedBatteryLifetime(550, 865, 1855) : level <= 85 ? new EstimatedBatteryLifetime(855, 1030, 2285) : new EstimatedBatteryLifetime(1245, 1800, 3895);
    }


    /**
     * Declaration order matters because calculateLifetimeForMode switches on ordinal().
     */
    public enum PowerMode {
        NORMAL,
        ULTRA,
        EXTREME
    }


    public static final class Companion {

        private Companion() {
        }
    }

    /**
     * Static bridges that the anonymous receiver calls to store the new level and trigger
     * notification on its enclosing manager.
     */
    public static final void setBatteryLevel(PowerSaveManager powerSaveManager, int level) {
        powerSaveManager.batteryLevel = level;
    }

    public static final void notifyListeners(PowerSaveManager powerSaveManager) {
        powerSaveManager.notifyListeners();
    }
}
