/*
 * Scans installed apps, skipping this app, system apps and user-trusted packages, and turns each
 * app's granted permissions into threat types through ThreatAnalyzer. The results are sorted with
 * the most threats first and kept in memory. A full scan also stores the app count and the count
 * of apps with several threats in the "SecurityScanPrefs" preferences, then schedules a background
 * worker. A listener receives the stored need-a-scan flag when it is attached, when a scan is
 * forced and after an async scan succeeds; trusting an app persists it and lowers the stored
 * count.
 */
package app.power;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.work.WorkManager;

import com.lanbelix.sdk.business.AppsManagerWakeUpWorker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

import scheduling.WorkScheduler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityScanner {
 private final Context context;
 private final SharedPreferences prefs;
 private List<ScanAppInfo> apps;
 private final WorkManager workManager;

 public static final Companion Companion = new Companion(null);

 public interface ScanListener {
  void onScanFinished(boolean needsScan);
 }

 public static final class Companion {
  private Companion() {
  }

  public Companion(DefaultConstructorMarker defaultConstructorMarker) {
   this();
  }
 }

 public SecurityScanner(Context context) {
  Intrinsics.checkNotNullParameter(context, "context");
  this.context = context;
  // Private preferences file that holds the trusted set, both counters and the need-a-scan flag.
  SharedPreferences sharedPreferences = context.getSharedPreferences("SecurityScanPrefs", Context.MODE_PRIVATE);
  Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
  this.prefs = sharedPreferences;
  this.trustedApps = loadTrustedApps();
  this.apps = new ArrayList();
  WorkManager workManager = WorkManager.getInstance(context);
  Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
  this.workManager = workManager;
 }
 /**
  * Package names excluded from scans; loaded once in the constructor and written back whole after
  * each addition.
  */
 private final Set<String> trustedApps;
 private ScanListener listener;

 private final Set<String> loadTrustedApps() {
  Set<String> stringSet = this.prefs.getStringSet("trusted_apps", new HashSet());
  // A copy: the set that preferences return must not be changed, or later writes compare equal
  // to it and are never stored.
  return stringSet == null ? new LinkedHashSet() : new LinkedHashSet(stringSet);
 }

 public final void trustApp(String pkgName) {
  Intrinsics.checkNotNullParameter(pkgName, "pkgName");
  if (this.trustedApps.contains(pkgName)) {
   return;
  }
  this.trustedApps.add(pkgName);
  saveTrustedApps();
  // The counter drops by one even when the app was not among those counted; reaching zero removes
  // the key, so hasScanResults then reports false.
  int scannedThreadsCount = getScannedThreadsCount() - 1;
  if (scannedThreadsCount <= 0) {
   this.prefs.edit().remove("scanned_threads_count").apply();
  } else {
   this.prefs.edit().putInt("scanned_threads_count", scannedThreadsCount).apply();
  }
 }

 private final void saveTrustedApps() {
  // Stores a fresh copy of the set so the in-memory set stays separate from the stored one.
  this.prefs.edit().putStringSet("trusted_apps", new HashSet(this.trustedApps)).apply();
 }

 private final void scheduleAppsManagerWorker() {
  WorkScheduler.INSTANCE.schedule(this.workManager, AppsManagerWakeUpWorker.class, "apps_manager_worker");
 }

 public final void setListener(ScanListener listener) {
  Intrinsics.checkNotNullParameter(listener, "listener");
  // Notifies at once so a new listener learns the current need-a-scan state without waiting for a
  // scan.
  this.listener = listener;
  notifyListener();
 }

 public final void clearListener() {
  this.listener = null;
 }

 public final Single<List<ScanAppInfo>> scanAppsAsync() {
  // No scheduler is applied here, so the scan runs on the thread that subscribes unless the caller
  // adds one.
  Single<List<ScanAppInfo>> observeOn = Single.fromCallable(new Callable<List<ScanAppInfo>>() {
   @Override
   public final List<ScanAppInfo> call() {
    return scanInstalledAppsOnce(SecurityScanner.this);
   }
  }).doOnSuccess(scanAppInfoList -> {
   // The flag is cleared only while a listener is attached; without one it keeps its earlier
   // value.
   if (SecurityScanner.this.listener != null) {
    SecurityScanner.this.setNeedScan(false);
    SecurityScanner.this.notifyListener();
   }
  });
  Intrinsics.checkNotNullExpressionValue(observeOn, "doOnSuccess(...)");
  return observeOn;
 }

 private static final List scanInstalledAppsOnce(SecurityScanner scanner) {
  Intrinsics.checkNotNullParameter(scanner, "scanner");
  return scanner.scanAndSave();
 }

 public final boolean needsScan() {
  // Defaults to true, so before any scan has cleared it the app reports that a scan is needed.
  return this.prefs.getBoolean("need_a_scan", true);
 }

 public final int getScannedThreadsCount() {
  // Counts apps with more than one threat, as stored by scanAndSave, not the total number of
  // threats.
  return this.prefs.getInt("scanned_threads_count", 0);
 }

 public final int getScannedAppsCount() {
  return this.prefs.getInt("scanned_apps_count", 0);
 }

 public final void forceScan() {
  setNeedScan(true);
  notifyListener();
 }

 public final boolean hasScanResults() {
  // The -1 default tells an absent key apart from a stored count of 0.
  return this.prefs.getInt("scanned_threads_count", -1) != -1;
 }

 public final List<ScanAppInfo> getApps() {
  return this.apps;
 }
 
 public final List<ScanAppInfo> loadInstalledApps() {
  PackageManager pm = this.context.getPackageManager();
  List<ApplicationInfo> installed = pm.getInstalledApplications(PackageManager.GET_META_DATA);
  Intrinsics.checkNotNullExpressionValue(installed, "getInstalledApplications(...)");
  String myPkg = this.context.getApplicationContext().getPackageName();
  List<ScanAppInfo> list = new ArrayList<>();

  for (ApplicationInfo appInfo : installed) {
   if (Intrinsics.areEqual(appInfo.packageName, myPkg)) {
    continue;
   }
   // System apps are excluded by their install flag.
   if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
    continue;
   }
   if (this.trustedApps.contains(appInfo.packageName)) {
    continue;
   }

   String appName = appInfo.loadLabel(pm).toString();
   Drawable icon = appInfo.loadIcon(pm);

   try {
    // Throws NameNotFoundException if the package is gone by now, which the catch below handles.
    PackageInfo packageInfo = pm.getPackageInfo(appInfo.packageName, PackageManager.GET_PERMISSIONS);
    String[] perms = packageInfo.requestedPermissions;
    int[] flags = packageInfo.requestedPermissionsFlags;
    List<String> granted = filterGrantedPermissions(perms, flags);

    List<ScanAppInfo.ThreatType> threats = ThreatAnalyzer.collectThreats(granted);
    ScanAppInfo.ThreatLevel level = ThreatAnalyzer.levelFor(threats.size());
    Intrinsics.checkNotNull(icon);

    String pkg = appInfo.packageName;
    Intrinsics.checkNotNullExpressionValue(pkg, "packageName");
    Intrinsics.checkNotNull(level);
    Intrinsics.checkNotNull(threats);

    list.add(new ScanAppInfo(appName, icon, pkg, level, granted, threats));
   } catch (Exception ignored) {
    // ❌ не добавляем приложение, если не удалось получить permissions
   }
  }

  // sort
  final AppThreatComparator comparator = AppThreatComparator.INSTANCE;
  // The comparator puts higher threat counts first; apps with equal counts keep their listing
  // order because the list sort is stable.
  CollectionsKt.sortWith(list, (first, second) -> comparator.invoke(first, second));

  // Replaces the cached list seen by getApps; calling this directly updates the cache but not the
  // stored counters.
  this.apps = list;
  return list;
 }
    private List<String> filterGrantedPermissions(String[] allPerms, int[] flags) {
  // Android leaves requestedPermissions null for an app that requests none, which yields an empty
  // list.
  if (allPerms == null || flags == null) {
   return new ArrayList<>();
  }

  List<String> result = new ArrayList<>();
  // The shorter array bounds the loop so mismatched lengths cannot index past either array.
  int max = Math.min(allPerms.length, flags.length);

  for (int i = 0; i < max; i++) {
   // ✅ проверка, что permission РЕАЛЬНО разрешён
   if ((flags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
    result.add(allPerms[i]);
   }
  }

  return result;
 }


 private final void notifyListener() {
  ScanListener l = this.listener;
  if (l != null) {
   // Passes the flag read from preferences at call time, not a cached value.
   l.onScanFinished(needsScan());
  }
 }

 private final List<ScanAppInfo> scanAndSave() {
  List<ScanAppInfo> result = loadInstalledApps();
  int totalThreats = 0;
  for (ScanAppInfo app : result) {
   // Adds one per app with two or more threats: apps with 0, 2 and 5 threats give 1.
   totalThreats += app.hasMultipleThreats() ? 1 : 0;
  }

  // Both counters go in one edit, written in the background by apply.
  this.prefs.edit()
   .putInt("scanned_apps_count", result.size())
   .putInt("scanned_threads_count", totalThreats)
   .apply();

  // Every completed scan schedules the worker under the same unique name.
  scheduleAppsManagerWorker();
  return result;
 }

 private final void setNeedScan(boolean needScan) {
  this.prefs.edit().putBoolean("need_a_scan", needScan).apply();
 }
}
