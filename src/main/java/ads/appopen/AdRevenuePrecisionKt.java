/*
 * Converts a MaxAd's revenue-precision string into an integer code from 0 to 3, returning 0 for a
 * null or unrecognized value.
 */
package ads.appopen;

import com.applovin.mediation.MaxAd;

public final class AdRevenuePrecisionKt {
    public static final int getRevenuePrecisionCode(MaxAd maxAd) {
        String revenuePrecision = maxAd.getRevenuePrecision();
        if (revenuePrecision != null) {
            int hashCode = revenuePrecision.hashCode();
            // The hashCode comparisons only pick a candidate branch, as a switch on strings does;
            // the equals check in each branch decides, so a string with a matching hash but
            // different text still returns 0.
            if (hashCode != -623607748) {
                if (hashCode != 96946943) {
                    if (hashCode != 655944390 || !revenuePrecision.equals("publisher_defined")) {
                        return 0;
                    }
                } else {
                    return revenuePrecision.equals("exact") ? 3 : 0;
                }
                // Reached only when the hash matched and the text equals "publisher_defined".
                return 2;
            }
            if (revenuePrecision.equals("estimated")) {
                return 1;
            }
        }
        return 0;
    }
}
