/*
 * Turns action strings into ProcessType features, and features into title string resource ids.
 * Both mapping methods first pass the action through resolveActionName, which maps short aliases
 * such as "battery1" to ActionType names and leaves other strings unchanged. They then compare the
 * result against ActionType names. A Random action picks one entry from a fixed list, and the two
 * methods use different lists and accept different names. No state is held, and callers use the
 * single instance.
 */
package app.dialog;

import app.power.ProcessType;

import kotlin.random.Random;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class FeatureRouter {

    public static final FeatureRouter instance = new FeatureRouter();

    private FeatureRouter() {
    }

    /**
     * Accepts Energy, AntiHack, JalvoDex, WiFiSecurity and Random, or the aliases
     * resolveActionName maps to them. Anything else returns null, including Memory, Cpu and Junk.
     */
    public final ProcessType getFeatureForAction(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        String strResolveActionName = resolveActionName(action);
        if (Intrinsics.areEqual(strResolveActionName, PushType.ActionType.Energy.name())) {
            return ProcessType.ENERGY;
        }
        if (Intrinsics.areEqual(strResolveActionName, PushType.ActionType.AntiHack.name())) {
            return ProcessType.ANTIHACK;
        }
        if (Intrinsics.areEqual(strResolveActionName, PushType.ActionType.JalvoDex.name())) {
            return ProcessType.DEAD_PIXELS;
        }
        if (Intrinsics.areEqual(strResolveActionName, PushType.ActionType.WiFiSecurity.name())) {
            return ProcessType.WIFI_SECURITY;
        }
        if (Intrinsics.areEqual(strResolveActionName, PushType.ActionType.Random.name())) {
            // Picks from ENERGY, ANTIHACK, DEAD_PIXELS and WIFI_SECURITY; listOfNotNull drops the
            // trailing null, so there are four candidates.
            return (ProcessType) CollectionsKt.random((Collection) getDefaultFeatures(), Random.Default);
        }
        return null;
    }

    /**
     * Accepts Energy, Memory, Cpu, Junk and Random. AntiHack, JalvoDex and WiFiSecurity are not
     * handled here and return null.
     */
    public final ProcessType handleNotificationAction(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Logs the action before alias resolution, so "cpu1" is logged as given.
        timber.log.Timber.tag("notification_action").d("black do intent " + action);
        String strResolveActionName = resolveActionName(action);
        if (Intrinsics.areEqual(strResolveActionName, PushType.ActionType.Energy.name())) {
            return ProcessType.ENERGY;
        }
        if (Intrinsics.areEqual(strResolveActionName, PushType.ActionType.Memory.name())) {
            return ProcessType.MEMORY;
        }
        if (Intrinsics.areEqual(strResolveActionName, PushType.ActionType.Cpu.name())) {
            return ProcessType.CPU;
        }
        if (Intrinsics.areEqual(strResolveActionName, PushType.ActionType.Junk.name())) {
            return ProcessType.JUNK;
        }
        if (Intrinsics.areEqual(strResolveActionName, PushType.ActionType.Random.name())) {
            // Picks from MEMORY, ENERGY, CPU and JUNK, so Random here can give features that
            // getFeatureForAction never returns.
            return (ProcessType) CollectionsKt.random((Collection) getRandomFeatures(), Random.Default);
        }
        return null;
    }

    // String resource ids of the feature titles
    public final int getTitleResId(ProcessType feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        // Only the four features getFeatureForAction can return have titles; any other, such as
        // MEMORY, gives 0.
        switch (feature) {
            case ENERGY:
                return 2131951960;
            case ANTIHACK:
                return 2131951704;
            case DEAD_PIXELS:
                return 2131951889;
            case WIFI_SECURITY:
                return 2131952408;
            default:
                return 0;
        }
    }

    private final String resolveActionName(String str) {
        // Matching is exact and case-sensitive. For example "battery1" becomes "Energy" and then
        // ENERGY in both methods, but "Battery1" passes through unchanged, matches no name and
        // ends in null.
        switch (str) {
            case "battery1":
                return PushType.ActionType.Energy.name();
            case "boost1":
                return PushType.ActionType.Memory.name();
            case "clean1":
                return PushType.ActionType.Junk.name();
            case "cpu1":
                return PushType.ActionType.Cpu.name();
            case "random1":
                return PushType.ActionType.Random.name();
            default:
                return str;
        }
    }

    private final List<ProcessType> getDefaultFeatures() {
        return CollectionsKt.listOfNotNull(ProcessType.ENERGY, ProcessType.ANTIHACK, ProcessType.DEAD_PIXELS, ProcessType.WIFI_SECURITY, null);
    }

    private final List<ProcessType> getRandomFeatures() {
        return CollectionsKt.listOfNotNull(ProcessType.MEMORY, ProcessType.ENERGY, ProcessType.CPU, ProcessType.JUNK, null);
    }
}
