/*
 * Wraps ad SDK start-up: init registers the app id, starts the SDK, and records whether start
 * succeeded before passing the result to the caller's callback. AdManager reads isInitSuccess and
 * loads no ads until success has been reported.
 */
package flower.com.language.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import flower.com.language.App;

/**
 * Starts the ad SDK once and hands out its manager.
 */
public class AdManager2 {
    private static boolean initSuccess = false;

    public static void init(final TTAdSdk.Callback callback) {
        TTAdSdk.init(App.getInstance(), new TTAdConfig.Builder().appId(AdConfig.getAppId()).build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                initSuccess = true;
                // The flag is set before the callback runs, so code started from the callback
                // already sees the SDK as ready.
                callback.success();
            }

            @Override
            public void fail(int code, String msg) {
                initSuccess = false;
                callback.fail(code, msg);
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
