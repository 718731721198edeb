/*
 * Tracks purchase tokens in two places. One is an in-memory set of tokens whose report is under
 * way, filled by markProcessing and emptied by unmark. The other is a "saved_tokens" string set in
 * the shared billing preferences, which markDone grows and isSaved reads again on each call.
 */
package billing;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Purchase tokens: those being reported (in memory) and those the backend has taken (saved).
 */
final class PurchaseStore {
    private final SharedPreferences prefs;
    private final Set<String> processing = new HashSet<>();

    PurchaseStore(AdEventListener state) {
        this.prefs = state.getPrefs();
    }

    Set<String> getTokens() {
        // This returns a copy because the set that getStringSet returns must not be modified.
        // markDone adds to the copy and writes the whole set back.
        return new HashSet<>(prefs.getStringSet("saved_tokens", new HashSet<>()));
    }

    boolean isProcessing(String token) {
        return processing.contains(token);
    }

    void markProcessing(String token) {
        processing.add(token);
    }

    void unmark(String token) {
        processing.remove(token);
    }

    boolean isSaved(String token) {
        return getTokens().contains(token);
    }

    void markDone(String token) {
        Set<String> tokens = getTokens();
        tokens.add(token);
        prefs.edit().putStringSet("saved_tokens", tokens).apply();
    }
}
