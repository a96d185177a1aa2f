/*
 * Fragment counterpart of AdActivity: showAd() gives the host activity to the shared AdManager, so
 * the ad frame covers the whole activity rather than this fragment's view. onFirstShow then runs
 * on that activity's UI thread.
 */
package flower.com.language.ad;

import android.view.ViewGroup;

import flower.com.language.base.BaseFragment;

/**
 * Page with ads, in any FragmentActivity: showAd() shows a full-screen ad (or none) and then always
 * calls onFirstShow().
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        AdManager manager = AdManager.getInstance();
        manager.setActivity(requireActivity());
        manager.show(false, this::onFirstShow);
    }

    /**
     * The action a tap waits for; runs after the ad, or at once when none shows.
     */
    protected void onFirstShow() {
    }

    /**
     * The ad stand-in serves no feed or banner ads, so the frames stay empty.
     */
    protected void showFeedAd(ViewGroup container) {
    }

    protected void showBannerAd(ViewGroup container) {
    }
}
