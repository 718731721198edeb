/*
 * Returns the referrer's parameters in order of first appearance; a null or empty referrer gives
 * an empty map.
 */
package tracking;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Splits an install referrer ("utm_source=x&utm_medium=y") into its parameters.
 */
public final class ReferrerParser {

    public Map<String, String> parse(String referrer) {
        Map<String, String> params = new LinkedHashMap<>();
        if (referrer == null || referrer.isEmpty()) {
            return params;
        }
        // The prefix makes a hierarchical URI so Uri's query parsing applies: "a=1&b=2" gives
        // {a=1, b=2}, values are decoded, and a repeated name keeps its first value.
        Uri uri = Uri.parse("ref://?" + referrer);
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
