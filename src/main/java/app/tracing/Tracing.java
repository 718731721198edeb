/*
 * Static wrappers over android.os.Trace; each beginSection needs a matching endSection on its
 * thread.
 */
package app.tracing;

import android.os.Trace;

public final class Tracing {

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
