/*
 * Shows a feed ad and three image options. A tap stores the option's number and calls showAd, and
 * the stored choice runs only when the base class later calls onFirstShow. That method posts
 * runPendingAction, which opens RemoveGameActivity and then clears the choice.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import flower.com.language.activity.RemoveGameActivity;
import flower.com.language.ad.AdFragment;

import wonderful.flower.com.language.R;

public class Ta2Fragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib2)
    ImageView qib2;
    @BindView(R.id.qib3)
    ImageView qib3;

    /**
     * 点击的类型：1,2,3
     */
    private int selectedType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ta2;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        // Each handler only records its option number and calls showAd, so nothing opens until
        // onFirstShow runs.
        qib1.setOnClickListener(view -> onFirstOptionClick(view));
        qib2.setOnClickListener(view -> onSecondOptionClick(view));
        qib3.setOnClickListener(view -> onThirdOptionClick(view));

    }

    private void onFirstOptionClick(View view) {
        selectedType = 1;
        showAd();
    }

    private void onSecondOptionClick(View view) {
        selectedType = 2;
        showAd();
    }

    private void onThirdOptionClick(View view) {
        selectedType = 3;
        showAd();
    }

    @Override
    protected void onFirstShow() {
        flFeed.post(() -> runPendingAction());
    }

    private void runPendingAction() {
        // The mapping does not follow tap order: option 1 passes 2, option 2 passes 1 and option 3
        // passes 3. -1 or any other value falls to default and starts nothing.
        switch (selectedType) {
            case 1:
                RemoveGameActivity.start(mActivity, 2);
                break;
            case 2:
                RemoveGameActivity.start(mActivity, 1);
                break;
            case 3:
                RemoveGameActivity.start(mActivity, 3);
                break;
            default:
                break;
        }
        selectedType = -1;

    }

}
