// Stand-in for the ad SDK's CSJSplashAd (never handed out: the stand-in SDK has no ads).
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdClick(CSJSplashAd ad);
    }

    int getInteractionType();

    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);
}
