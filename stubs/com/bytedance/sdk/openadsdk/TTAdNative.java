// Stand-in for the ad SDK's TTAdNative: every load answers "no ad" through the error callback, on the main thread.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    private static final int NO_AD = 20001;

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The timeout goes unused, and no ad is ever fetched.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        main.post(() -> listener.onSplashLoadFail(noAd(adSlot)));
    }

    private static CSJAdError noAd(AdSlot adSlot) {
        return new CSJAdError(NO_AD, "no ad for " + adSlot.getCodeId());
    }
}
