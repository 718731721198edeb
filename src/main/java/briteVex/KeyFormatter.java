package briteVex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Utility for joining strings into colon-separated composite keys.
 */
public final class KeyFormatter {

    /** Formats a pair into {@code "first:second"} using string concatenation. */
    @NotNull
    public static String formatPair(@NotNull String first, @Nullable String second) {
        // A null second part appears as text: ("a", null) gives "a:null".
        return first + ":" + second;
    }

    /** Formats a three-part identifier into {@code "first:second:third"} format. */
    @NotNull
    public static String formatTriple(@NotNull String first, @Nullable String second, @Nullable String third) {
        // Colons inside parts are not escaped; nulls print as "null".
        return first + ":" + second + ":" + third;
    }
}
