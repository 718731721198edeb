/*
 * Holds one scanned app's result: display name, icon, package name, threat level, granted
 * permissions and the threat types found, each checked non-null in the constructor. A
 * multiple-threats flag is derived from the threat list once, at construction; equality, hashing
 * and the string form cover the six constructor values but not that flag.
 */
package app.power;

import android.graphics.drawable.Drawable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanAppInfo {
 public enum ThreatLevel {
  HIGH,
  MEDIUM,
  LOW
 }

 /**
  * Permission-based categories an app can be flagged for; an instance's threat list holds these
  * values.
  */
 public enum ThreatType {
  CAMERA,
  SMS,
  CALL,
  CONTACTS,
  SETTINGS,
  BLUETOOTH,
  LOCATION,
  RECORD_AUDIO
 }

 private final Drawable icon;
 private final String name;

 private final List<String> permissions;
 private final String packageName;
 private final List<ThreatType> threats;

 private final ThreatLevel level;
 /**
  * True only when more than one threat was supplied: two threats give true, one or none give
  * false.
  */
 private final boolean hasMultipleThreats;

 public ScanAppInfo(String name, Drawable icon, String packageName, ThreatLevel level, List<String> permissions, List<? extends ThreatType> threats) {
  Intrinsics.checkNotNullParameter(name, "name");
  Intrinsics.checkNotNullParameter(icon, "icon");
  Intrinsics.checkNotNullParameter(packageName, "packageName");
  Intrinsics.checkNotNullParameter(level, "level");
  Intrinsics.checkNotNullParameter(permissions, "permissions");
  Intrinsics.checkNotNullParameter(threats, "threats");
  this.name = name;
  this.icon = icon;
  this.packageName = packageName;
  this.level = level;
  this.permissions = permissions;
  // The unchecked cast keeps the caller's list object itself under the plain element type, so
  // later changes to that list show through here.
  this.threats = (List<ThreatType>) threats;
  // Evaluated once, so it does not follow later changes in the size of the stored list.
  this.hasMultipleThreats = threats.size() > 1;
 }

 public final ThreatLevel getLevel() {
  return this.level;
 }

 public final String getPackageName() {
  return this.packageName;
 }

 public final Drawable getIcon() {
  return this.icon;
 }
 public final boolean hasMultipleThreats() {
  return this.hasMultipleThreats;
 }

 @Override
 public boolean equals(Object other) {
  if (this == other) {
   return true;
  }
  if (!(other instanceof ScanAppInfo)) {
   return false;
  }
  ScanAppInfo scanAppInfo = (ScanAppInfo) other;
  // The derived flag is left out because it follows from the threat list, which is compared.
  if (!Intrinsics.areEqual(this.name, scanAppInfo.name) || !Intrinsics.areEqual(this.icon, scanAppInfo.icon) || !Intrinsics.areEqual(this.packageName, scanAppInfo.packageName) || this.level != scanAppInfo.level || !Intrinsics.areEqual(this.permissions, scanAppInfo.permissions) || !Intrinsics.areEqual(this.threats, scanAppInfo.threats)) {
   return false;
  }
  return true;
 }

 @Override
 public int hashCode() {
  // Folds each field's hash with the usual 31 multiplier over the same fields equals compares, so
  // equal instances hash alike.
  return (((((((((this.name.hashCode() * 31) + this.icon.hashCode()) * 31) + this.packageName.hashCode()) * 31) + this.level.hashCode()) * 31) + this.permissions.hashCode()) * 31) + this.threats.hashCode();
 }

 public final String getName() {
  return this.name;
 }
 @Override
 public String toString() {
  String name = this.name;
  Drawable drawable = this.icon;
  String packageName = this.packageName;
  ThreatLevel threatLevel = this.level;
  List<String> permissions = this.permissions;
  List<ThreatType> threats = this.threats;
  return "ScanAppInfo(name=" + name + ", icon=" + drawable + ", packageName=" + packageName + ", level=" + threatLevel + ", permissions=" + permissions + ", threats=" + threats + ")";
 }
 public final List<ThreatType> getThreats() {
  return this.threats;
 }

 /**
  * Returns the same list as getThreats; the threat-count comparator reads it through this
  * accessor.
  */
 public final List<ThreatType> getThreatList() {
  return this.threats;
 }

}
