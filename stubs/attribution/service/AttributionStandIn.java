// Stand-in for the attribution service, which is outside the app: it decides whether the install
// came as paid traffic (the black flow), whether the user came from a push campaign, and so
// whether the flow type is known. A test's answer(...) gives its answer; for a run, the
// svcapp.session setting does ("paid", "push" or both, e.g. -Dsvcapp.session=paid,push).
package attribution.service;

public final class AttributionStandIn {
    private static boolean paid;
    private static boolean push;
    private static boolean flowTypeKnown;

    static {
        reset();
    }

    private AttributionStandIn() {
    }

    public static void answer(boolean paid, boolean push, boolean flowTypeKnown) {
        AttributionStandIn.paid = paid;
        AttributionStandIn.push = push;
        AttributionStandIn.flowTypeKnown = flowTypeKnown;
    }

    /** The run's own answer again; with no setting, none: organic traffic of an unknown flow type. */
    public static void reset() {
        String setting = System.getProperty("svcapp.session", "");
        answer(setting.contains("paid"), setting.contains("push"), !setting.isEmpty());
    }

    public static boolean isPaid() {
        return paid;
    }

    public static boolean isPush() {
        return push;
    }

    public static boolean isFlowTypeKnown() {
        return flowTypeKnown;
    }
}
