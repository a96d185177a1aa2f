/*
 * Base screen for actions that may wait behind an ad: showAd() gives this activity to the shared
 * AdManager and passes onFirstShow as the follow-up action. The static timing fields are shared by
 * every screen and fragment, so the interval counts across the whole app.
 */
package flower.com.language.ad;

import android.view.ViewGroup;

import flower.com.language.base.BaseActivity;

/**
 * Screen with ads: showAd() shows a full-screen ad (or none) and then always calls onFirstShow().
 */
public abstract class AdActivity extends BaseActivity {
    /** Reset by SplashActivity: the first ad is due at once, later ones after adInterval ms. */
    public static boolean firstShow = true;
    public static long lastShowTime = 0;
    public static long lastLoadTime = 0;
    /**
     * 3 × 60 × 1000 = 180000 ms between ads.
     */
    public static long adInterval = 3 * 60 * 1000;

    protected void showAd() {
        AdManager manager = AdManager.getInstance();
        manager.setActivity(this);
        manager.show(false, this::onFirstShow);
    }

    /**
     * The action a tap waits for; runs after the ad, or at once when none shows.
     */
    protected void onFirstShow() {
    }

    /**
     * The ad stand-in serves no banners, so the frames stay empty.
     */
    protected void showBannerAd(ViewGroup... containers) {
    }
}
