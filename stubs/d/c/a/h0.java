// Stand-in for the runtime-permission helper: e checks, l and n request (result goes to the activity's onRequestPermissionsResult).
package d.c.a;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class h0 {
    private static final int REQUEST_CODE = 100;

    private h0() {
    }

    public static boolean e(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void l(Activity activity, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public static void n(Context context, String... permissions) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        l((Activity) context, permissions);
    }
}
