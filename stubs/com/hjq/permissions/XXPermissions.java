// Stand-in for XXPermissions: isGranted checks; startPermissionActivity, where the library opens the system's permission page, here asks for the permissions at runtime (the answer goes to the activity's onRequestPermissionsResult).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class XXPermissions {
    private static final int REQUEST_CODE = 100;

    private XXPermissions() {
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void startPermissionActivity(Activity activity, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public static void startPermissionActivity(Context context, String... permissions) {
        // Unwraps wrappers until it finds an Activity. A context that wraps none ends in a
        // ClassCastException in this stub, while the library can open its page from any context.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        startPermissionActivity((Activity) context, permissions);
    }
}
