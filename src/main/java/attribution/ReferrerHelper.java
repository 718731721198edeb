/*
 * Reads the raw install referrer once, in the constructor, through InstallReferrerReader, and
 * keeps the map ReferrerParser makes of it. getParams returns that same map on every call.
 */
package attribution;

import android.content.Context;

import java.util.Map;

import flow.InstallReferrerReader;
import tracking.ReferrerParser;

/**
 * The parameters of this install's referrer.
 */
public final class ReferrerHelper {
    private final Map<String, String> params;

    public ReferrerHelper(Context context, ReferrerParser parser) {
        params = parser.parse(new InstallReferrerReader(context).get());
    }

    public Map<String, String> getParams() {
        return params;
    }
}
