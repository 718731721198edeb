/*
 * Asks Android for one or more runtime permissions and reports the outcome through two callbacks,
 * onGranted and onDenied. A caller first registers the requester with an activity or fragment,
 * which creates two result launchers, and then calls requestPermissions. That method does one of
 * three things: it fires onGranted at once, launches the system permission prompt, or shows a
 * dialog that leads to the app's settings screen. The matching result handler then decides which
 * callback runs. A private SharedPreferences file remembers, per permission name, that a prompt
 * was logged, and most steps log analytics events.
 */
package permission;

import android.content.pm.PackageManager;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import callback.ActionCallback;

import terra.svcapp.magic.R;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Map;

public final class PermissionRequester {
    private final Context context;
    private final analytics.Analytics analytics;
    private final String[] permissions;
    private final ActionCallback onGranted;
    private final ActionCallback onDenied;
    /**
     * Used only as the message of the settings dialog, where setMessage receives it, so it must be
     * a string resource id.
     */
    private final int requestCode;
    /**
     * Holds one boolean per permission name, set to true once a prompt for that permission has
     * been logged.
     */
    private final SharedPreferences prefs;

    /**
     * Both launchers stay null until registerForActivity or registerForFragment runs, and
     * unregister sets them back to null. requestPermissions and openAppSettings skip launching
     * while they are null.
     */
    private ActivityResultLauncher<String[]> permissionLauncher;

    private ActivityResultLauncher<Intent> settingsLauncher;

    public PermissionRequester(
        Context context,
        analytics.Analytics analytics,
        String androidPermission,
        ActionCallback onGranted,
        ActionCallback onDenied,
        int requestCode
    ) {
        // Wraps the single permission in a one-element array so all later code handles only
        // arrays.
        this(
            context,
            analytics,
            new String[]{androidPermission},
            onGranted,
            onDenied,
            requestCode
        );
    }

    public PermissionRequester(
        Context context,
        analytics.Analytics analytics,
        String[] androidPermission,
        ActionCallback onGranted,
        ActionCallback onDenied,
        int requestCode
    ) {
        this.context = context;
        this.analytics = analytics;
        // The caller's array is kept by reference, not copied, so changing it afterwards changes
        // what gets checked.
        this.permissions = androidPermission;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.requestCode = requestCode;

        SharedPreferences sharedPreferences = context.getSharedPreferences("permissions_prefs", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
    }

    /**
     * After this, requests that would reach the system prompt or the settings screen silently do
     * nothing and no callback fires.
     */
    public final void unregister() {
        this.permissionLauncher = null;
        this.settingsLauncher = null;
    }

    public final void registerForActivity(ComponentActivity activity) {
        // The AndroidX result API requires registering before the activity reaches the started
        // state. Each launcher forwards its result to a static handler bound to this instance.
        this.permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback() {
            @Override // androidx.activity.result.ActivityResultCallback
            public final void onActivityResult(Object result) {
                PermissionRequester.onActivityPermissionsResult(PermissionRequester.this, (Map) result);
            }
        });
        this.settingsLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
            @Override // androidx.activity.result.ActivityResultCallback
            public final void onActivityResult(Object result) {
                PermissionRequester.onComponentPermissionResult(PermissionRequester.this, (ActivityResult) result);
            }
        });
    }

    /**
     * Same wiring as registerForActivity, but scoped to the fragment's lifecycle, with the
     * fragment handlers receiving the results.
     */
    public final void registerForFragment(Fragment fragment) {
        this.permissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback() {
            @Override // androidx.activity.result.ActivityResultCallback
            public final void onActivityResult(Object result) {
                PermissionRequester.onFragmentPermissionsResult(PermissionRequester.this, (Map) result);
            }
        });
        this.settingsLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
            @Override // androidx.activity.result.ActivityResultCallback
            public final void onActivityResult(Object result) {
                PermissionRequester.onFragmentPermissionResult(PermissionRequester.this, (ActivityResult) result);
            }
        });
    }

    public final void requestPermissions(Activity activity) {
        ArrayList<String> unGrantedPermissions = new ArrayList<>();
        boolean permissionsGranted = true;
        for (String permission : this.permissions) {
            // With an empty permission array the loop finds nothing and onGranted fires at once.
            if (ContextCompat.checkSelfPermission(this.context, permission) == PackageManager.PERMISSION_GRANTED) {
            } else {
                unGrantedPermissions.add(permission);
                permissionsGranted = false;
            }
        }
        if (permissionsGranted) {
            this.onGranted.invoke();
            return;
        }
        // Once any permission needs a rationale, the dialog pointing to the app settings is shown
        // instead of the system prompt.
        boolean shouldShowRationale = false;
        for (String permission2 : unGrantedPermissions) {
            // True when this permission was marked in prefs by an earlier call.
            boolean requestedPreviously = this.prefs.getBoolean(permission2, false);
            if (!shouldShowRationale) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission2)) {
                    shouldShowRationale = false;
                } else {
                    shouldShowRationale = true;
                }
            } else {
                shouldShowRationale = true;
            }
            // The event is logged and the permission marked unless it was marked before and no
            // rationale is pending. For example, the first request for a permission always logs, a
            // repeat without a rationale does not, and a repeat once a rationale is due logs
            // again.
            if (requestedPreviously && !shouldShowRationale) {
            } else {
                this.prefs.edit().putBoolean(permission2, true).apply();
                Bundle bundle = new Bundle();
                bundle.putString("permission", permission2);
                this.analytics.logEvent("show_permission_dialog", bundle);
            }
        }
        if (shouldShowRationale) {
            // Declining runs onDenied. The positive button opens app settings for the still
            // missing permissions, and the settings launcher handles that result.
            new AlertDialog.Builder(activity).setMessage(this.requestCode).setNegativeButton(R.string.permission_dialog_decline, new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public final void onClick(DialogInterface dialogInterface, int i) {
                    PermissionRequester.onRationaleDenied(PermissionRequester.this, dialogInterface, i);
                }
            }).setPositiveButton(R.string.permission_dialog_settings, new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public final void onClick(DialogInterface dialogInterface, int i) {
                    PermissionRequester.openAppSettings(PermissionRequester.this, unGrantedPermissions, activity, dialogInterface, i);
                }
            }).show();
            return;
        }
        // Only the ungranted subset is requested, so the result map covers just those permissions.
        ActivityResultLauncher<String[]> launcher = this.permissionLauncher;
        if (launcher != null) {
            String[] typedArr = unGrantedPermissions.toArray(new String[0]);
            launcher.launch(typedArr);
        }
    }

    /**
     * The analytics bundle lists every configured permission under the keys permission_0,
     * permission_1 and so on, not only those in the result map.
     */
    private static final void onActivityPermissionsResult(PermissionRequester requester,
                                                          Map results) {
        Bundle bundle = new Bundle();
        int i = 0;
        for (String str : requester.permissions) {
            bundle.putString("permission_" + i, str);
            i++;
        }
        // A single false value means denial. An empty result map, the answer to a request made
        // while another is open, decides nothing.
        if (results.isEmpty()) {
            return;
        }
        // The map holds Boolean values, so false is boxed to Boolean.FALSE and matches any denied
        // entry.
        if (results.containsValue(false)) {
            requester.analytics.logEvent("permission_was_denied", bundle);
            requester.onDenied.invoke();
            return;
        }
        requester.analytics.logEvent("permission_was_granted", bundle);
        requester.onGranted.invoke();
    }

    private static final void onComponentPermissionResult(PermissionRequester requester,
                                                          ActivityResult result) {
        // The settings screen returns no grant data, so the ActivityResult is ignored and each
        // permission is checked again. The first missing one runs onDenied once and stops the
        // loop; otherwise onGranted runs. With two permissions where only the first was enabled,
        // the second check fails and onDenied fires.
        for (String permission : requester.permissions) {
            if (ContextCompat.checkSelfPermission(requester.context, permission) == PackageManager.PERMISSION_GRANTED) {
            } else {
                requester.onDenied.invoke();
                return;
            }
        }
        requester.onGranted.invoke();
    }

    /**
     * Same handling as onActivityPermissionsResult, for a fragment registration.
     */
    private static final void onFragmentPermissionsResult(PermissionRequester requester,
                                                          Map results) {
        Bundle bundle = new Bundle();
        int i = 0;
        for (String str : requester.permissions) {
            bundle.putString("permission_" + i, str);
            i++;
        }
        if (results.isEmpty()) {
            return;
        }
        if (results.containsValue(false)) {
            requester.analytics.logEvent("permission_was_denied", bundle);
            requester.onDenied.invoke();
            return;
        }
        requester.analytics.logEvent("permission_was_granted", bundle);
        requester.onGranted.invoke();
    }

    /**
     * Same recheck as onComponentPermissionResult, for a fragment registration.
     */
    private static final void onFragmentPermissionResult(PermissionRequester requester,
                                                         ActivityResult result) {
        for (String permission : requester.permissions) {
            if (ContextCompat.checkSelfPermission(requester.context, permission) == PackageManager.PERMISSION_GRANTED) {
            } else {
                requester.onDenied.invoke();
                return;
            }
        }
        requester.onGranted.invoke();
    }

    private static final void onRationaleDenied(PermissionRequester requester,
                                                DialogInterface dialogInterface,
                                                int i) {
        // The dialog arguments are unused; declining simply reports denial.
        requester.onDenied.invoke();
    }

    private static final void openAppSettings(PermissionRequester requester,
                                              ArrayList
                                                  arrayList,
                                              Activity activity,
                                              DialogInterface dialogInterface,
                                              int i) {
        ActivityResultLauncher<Intent> launcher = requester.settingsLauncher;
        // Without a registered launcher the dialog just closes, with no analytics event and no
        // callback.
        if (launcher == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("permissions", arrayList);
        requester.analytics.logEvent("go_to_system_application_settings", bundle);
        // Opens the system app details screen, with a data URI of the form package:<package name>
        // for this app.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        launcher.launch(intent);
    }
}
