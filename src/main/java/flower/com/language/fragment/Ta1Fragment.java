/*
 * Shows a feed ad and four image options. A tap records the option's number in selectedType and
 * calls showAd, and the recorded choice is acted on only later, when the base class invokes
 * onFirstShow. That method posts runPendingAction, which opens TestActivity with an index one
 * below the tapped number and then clears the choice back to -1.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import flower.com.language.activity.TestActivity;
import flower.com.language.ad.AdFragment;

import wonderful.flower.com.language.R;

public class Ta1Fragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib2)
    ImageView qib2;
    @BindView(R.id.qib3)
    ImageView qib3;
    @BindView(R.id.qib4)
    ImageView qib4;
    /**
     * 点击的类型：1,2,3,4
     */
    private int selectedType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ta1;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        qib1.setOnClickListener(view -> onFirstOptionClick(view));
        qib2.setOnClickListener(view -> onSecondOptionClick(view));
        qib3.setOnClickListener(view -> onThirdOptionClick(view));
        qib4.setOnClickListener(view -> onFourthOptionClick(view));
    }

    /**
     * The four handlers differ only in the number they store before calling showAd.
     */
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

    private void onFourthOptionClick(View view) {
        selectedType = 4;
        showAd();
    }

    @Override
    protected void onFirstShow() {
        // post defers the pending action to a later pass of the UI thread's message queue instead
        // of running it inside onFirstShow.
        flFeed.post(() -> runPendingAction());
    }

    private void runPendingAction() {
        // -1 means no tap since the last run, so nothing starts. For example, a tap on qib3 stores
        // 3 and starts TestActivity with index 2. A value outside 1 to 4 also starts nothing.
        if (selectedType != -1) {
            if (selectedType == 1) {
                TestActivity.Companion.start(mActivity, 0);
            } else if (selectedType == 2) {
                TestActivity.Companion.start(mActivity, 1);
            } else if (selectedType == 3) {
                TestActivity.Companion.start(mActivity, 2);
            } else if (selectedType == 4) {
                TestActivity.Companion.start(mActivity, 3);
            }
        }
        // Reset so that a later onFirstShow without a new tap starts nothing.
        selectedType = -1;
    }

}
