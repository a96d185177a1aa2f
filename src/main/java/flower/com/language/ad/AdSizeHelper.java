/*
 * Turns the current display metrics into the two units an ad request needs: raw pixels for image
 * sizes and density-independent units for template sizes.
 */
package flower.com.language.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for ad requests: image sizes in pixels, template sizes in dp.
 */
public class AdSizeHelper {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getExpressViewWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Example: 1080 px wide at density 3.0 gives 360 dp.
        return dm.widthPixels / dm.density;
    }

    public static float getExpressViewHeight(Context context, int heightPixels) {
        return heightPixels / context.getResources().getDisplayMetrics().density;
    }
}
