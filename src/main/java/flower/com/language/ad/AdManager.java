/*
 * Decides whether a full-screen ad is due, loads it through the ad SDK with sizes from
 * AdSizeHelper, and shows it in a frame laid over the host activity's content. State is shared
 * through AdActivity's static fields: firstShow and lastLoadTime are written when a load starts,
 * lastShowTime when an ad appears. setActivity must come before show, because show captures the
 * current activity for the frame and the UI-thread hop.
 */
package flower.com.language.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Full-screen ad over the current activity, at most once per AdActivity.adInterval. The after-ad action
 * always runs: ads off, too soon, no fill, failure or close.
 */
public class AdManager {
    /**
     * Eager singleton; each caller overwrites the activity field, so the most recent setActivity
     * wins.
     */
    private static final AdManager instance = new AdManager();
    private Activity activity;

    public static AdManager getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void show(boolean ignoreInterval) {
        show(ignoreInterval, null);
    }

    public void show(boolean ignoreInterval, final Runnable afterAd) {
        final Activity host = activity;
        // Every exit path ends in done, which posts afterAd to the host's UI thread whichever
        // thread the SDK calls back on; a null afterAd makes it do nothing.
        final Runnable done = () -> {
            if (afterAd != null) host.runOnUiThread(afterAd);
        };
        long now = System.currentTimeMillis();
        // Example: with the 180000 ms interval, a last load at t=1000000 and a last show at
        // t=1050000, the next ad is due from t=1230000. The later of the two times counts, so a
        // load that never showed still delays the next try.
        boolean due = ignoreInterval || AdActivity.firstShow
                || now - Math.max(AdActivity.lastShowTime, AdActivity.lastLoadTime) >= AdActivity.adInterval;
        if (!AdConfig.isAdAllowed() || !AdManager2.isInitSuccess() || !due) {
            done.run();
            return;
        }
        // Written before the load starts, so a failed or slow load still uses up the first-show
        // slot and starts the interval.
        AdActivity.firstShow = false;
        AdActivity.lastLoadTime = now;
        int height = AdSizeHelper.getScreenHeight(host);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(AdSizeHelper.getExpressViewWidth(host), AdSizeHelper.getExpressViewHeight(host, height))
                .setImageAcceptedSize(AdSizeHelper.getScreenWidth(host), height)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // The last argument is a 3000 ms load timeout. Load success does nothing because the ad is
        // shown only once it has rendered.
        AdManager2.getAdManager().createAdNative(host).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                done.run();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // addContentView lays a full-size frame above the existing layout without
                // replacing it; the close callback removes it again.
                final FrameLayout frame = new FrameLayout(host);
                host.addContentView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        AdActivity.lastShowTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        ((ViewGroup) frame.getParent()).removeView(frame);
                        done.run();
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                    }
                });
                ad.showSplashView(frame);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                done.run();
            }
        }, 3000);
    }
}
