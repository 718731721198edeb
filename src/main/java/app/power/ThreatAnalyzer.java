/*
 * Maps an app's granted permission names to threat categories and grades how many categories it
 * has into a level. Several permissions share one category, and collectThreats keeps each category
 * once. levelFor therefore counts kinds of access, not permissions.
 */
package app.power;

import java.util.ArrayList;
import java.util.List;

/**
 * Which granted permissions count as threats, and how many make an app dangerous.
 */
final class ThreatAnalyzer {

    private ThreatAnalyzer() {
    }

    static List<ScanAppInfo.ThreatType> collectThreats(List<String> grantedPermissions) {
        List<ScanAppInfo.ThreatType> threats = new ArrayList<>();
        for (String permission : grantedPermissions) {
            ScanAppInfo.ThreatType type = typeOf(permission);
            // Permissions outside the switch map to null and are skipped; contains keeps
            // first-seen order without repeats, so READ_SMS, SEND_SMS, CAMERA gives [SMS, CAMERA].
            if (type != null && !threats.contains(type)) {
                threats.add(type);
            }
        }
        return threats;
    }

    private static ScanAppInfo.ThreatType typeOf(String permission) {
        switch (permission) {
            case "android.permission.CAMERA":
                return ScanAppInfo.ThreatType.CAMERA;
            case "android.permission.READ_SMS":
            case "android.permission.SEND_SMS":
            case "android.permission.RECEIVE_SMS":
                return ScanAppInfo.ThreatType.SMS;
            case "android.permission.CALL_PHONE":
            case "android.permission.READ_CALL_LOG":
                return ScanAppInfo.ThreatType.CALL;
            case "android.permission.READ_CONTACTS":
            case "android.permission.WRITE_CONTACTS":
                return ScanAppInfo.ThreatType.CONTACTS;
            case "android.permission.WRITE_SETTINGS":
                return ScanAppInfo.ThreatType.SETTINGS;
            // The older BLUETOOTH and the newer BLUETOOTH_CONNECT permission fall into the same
            // category.
            case "android.permission.BLUETOOTH_CONNECT":
            case "android.permission.BLUETOOTH":
                return ScanAppInfo.ThreatType.BLUETOOTH;
            case "android.permission.ACCESS_FINE_LOCATION":
            case "android.permission.ACCESS_COARSE_LOCATION":
                return ScanAppInfo.ThreatType.LOCATION;
            case "android.permission.RECORD_AUDIO":
                return ScanAppInfo.ThreatType.RECORD_AUDIO;
            default:
                return null;
        }
    }

    static ScanAppInfo.ThreatLevel levelFor(int threatCount) {
        // Three or more categories is HIGH, one or two is MEDIUM and none is LOW: [SMS, CAMERA]
        // gives MEDIUM, and an empty list gives LOW.
        if (threatCount >= 3) {
            return ScanAppInfo.ThreatLevel.HIGH;
        }
        return threatCount >= 1 ? ScanAppInfo.ThreatLevel.MEDIUM : ScanAppInfo.ThreatLevel.LOW;
    }
}
