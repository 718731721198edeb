/*
 * Gives one shared instance access to the private "WAD_HELPER" shared preferences: it reads the
 * BANNER_SHOWING flag and writes the INTER_SHOWING flag.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AdPrefs {

    public static final AdPrefs instance = new AdPrefs();

    private AdPrefs() {
    }

    private final SharedPreferences getPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("WAD_HELPER", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    public final boolean isBannerShowing(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns false when BANNER_SHOWING has never been stored.
        return getPrefs(context).getBoolean("BANNER_SHOWING", false);
    }

    public final boolean markInterShowing(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editorEdit = getPrefs(context).edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "editor");
        editorEdit.putBoolean("INTER_SHOWING", true);
        // apply() writes in the background, so the true returned below does not confirm the write;
        // it is returned on every call.
        editorEdit.apply();
        return true;
    }
}
