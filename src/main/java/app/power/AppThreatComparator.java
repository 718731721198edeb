/*
 * Orders two scanned apps so the one with more threat types sorts first, by subtracting threat
 * list sizes; one shared instance serves as the sort rule for scan results.
 */
package app.power;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppThreatComparator extends Lambda<Integer> implements Function2<ScanAppInfo, ScanAppInfo, Integer> {
 public static final AppThreatComparator INSTANCE = new AppThreatComparator();

    AppThreatComparator() {
  super(2);
 }

 @Override
 public final Integer invoke(ScanAppInfo scanAppInfo, ScanAppInfo scanAppInfo2) {
  Intrinsics.checkNotNullParameter(scanAppInfo, "<name for destructuring parameter 0>");
  Intrinsics.checkNotNullParameter(scanAppInfo2, "<name for destructuring parameter 1>");
  List<ScanAppInfo.ThreatType> threatList = scanAppInfo.getThreatList();
  // Second count minus first, so a first app with 3 threats against one with 1 gives 1 - 3 = -2
  // and sorts ahead.
  return Integer.valueOf(scanAppInfo2.getThreatList().size() - threatList.size());
 }
}
