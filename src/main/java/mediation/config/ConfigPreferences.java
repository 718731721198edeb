/*
 * Keeps the chosen ad mediation name and a push flag in the private "mediation_remote_config"
 * preferences file. Reads fall back to false and "admob" when the preferences handle or the stored
 * value is missing. Setting the mediation also logs an "ad_adapter" event with the new name and
 * the current push flag.
 */
package mediation.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.core.AppServices;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigPreferences {
    private final Context context;
    private SharedPreferences preferences;

    public ConfigPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.preferences = context.getSharedPreferences("mediation_remote_config", Context.MODE_PRIVATE);
    }

    public final Context getContext() {
        return this.context;
    }

    public final boolean isPush() {
        if (this.preferences != null) {
            return this.preferences.getBoolean("mediation_remote_config_value_push", false);
        }
        return false;
    }

    public final void setPush(boolean push) {
        if (this.preferences != null) {
            SharedPreferences.Editor editor = this.preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putBoolean("mediation_remote_config_value_push", push);
            editor.apply();
        }
    }

    public final String getMediation() {
        String value;
        if (this.preferences != null) {
            value = this.preferences.getString("mediation_remote_config_value", "admob");
        } else {
            value = null;
        }
        // This covers both a null preferences handle and a missing stored string, so callers
        // always get a non-null name.
        return value != null ? value : "admob";
    }

    public final void setMediation(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (this.preferences != null) {
            SharedPreferences.Editor editor = this.preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putString("mediation_remote_config_value", value);
            editor.apply();
        }
        // The event is logged even when preferences is null and nothing was stored.
        Bundle bundle = new Bundle();
        bundle.putString("mediation", value);
        // isPush is read after the write above, so a caller who wants the event to show a new push
        // flag must call setPush first.
        bundle.putBoolean("is_push", isPush());
        AppServices appServices = AppServices.getInstance();
        appServices.getEventLog().logEvent("ad_adapter", bundle);
    }
}
