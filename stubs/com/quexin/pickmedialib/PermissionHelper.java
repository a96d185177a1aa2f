// Stand-in for pickmedialib's PermissionHelper: explains why, requests the permissions, then calls onGranted or onDenied.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

public final class PermissionHelper {
    public static final Companion Companion = new Companion();

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    public static final class Companion {
        private int requests;

        private Companion() {
        }

        public void request(Activity activity, String explain, Callback callback, String... permissions) {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                callback.onGranted();
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage(explain)
                    .setCancelable(false)
                    .setNegativeButton("取消", (dialog, which) -> callback.onDenied())
                    .setPositiveButton("授权", (dialog, which) -> ask((ComponentActivity) activity, callback, permissions))
                    .show();
        }

        @SuppressWarnings("unchecked")
        private void ask(ComponentActivity activity, Callback callback, String[] permissions) {
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("PermissionHelper#" + (++requests),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        if (!result.isEmpty() && !result.containsValue(false)) {
                            callback.onGranted();
                        } else {
                            callback.onDenied();
                        }
                    });
            launcher[0].launch(permissions);
        }
    }
}
