package AdFormats;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The ids a purchase is reported with: this app install's id and the attribution user id.
 */
public final class AccountInfo {
    private final SharedPreferences prefs;

    public AccountInfo(Context context) {
        this.prefs = context.getSharedPreferences("account_info", Context.MODE_PRIVATE);
    }

    public String getAppId() {
        String id = prefs.getString("app_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_id", id).apply();
        }
        return id;
    }

    public String getUserId() {
        return prefs.getString("user_id", getAppId());
    }
}
