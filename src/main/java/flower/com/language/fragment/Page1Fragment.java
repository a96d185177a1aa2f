/*
 * Shows the home page: a cover flow of two images, a horizontal indicator list kept in step with
 * it, and a start button. A cover selection updates currentPosition and the indicator. Start
 * copies that position into pendingPage and calls showAd. onFirstShow then posts openSelectedPage,
 * which opens TestActivity with the pending index and resets the pending value to -1.
 */
package flower.com.language.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import flower.com.language.activity.RegActivity;
import flower.com.language.activity.TestActivity;
import flower.com.language.ad.AdFragment;
import flower.com.language.adapter.CFAdapter;
import flower.com.language.adapter.IndicatorAdapter;
import flower.com.language.view.RecyclerCoverFlow;

import java.util.Arrays;

import wonderful.flower.com.language.R;

public class Page1Fragment extends AdFragment {

    /**
     * -1 means no launch is waiting.
     */
    private int pendingPage = -1;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.rv_indicator)
    RecyclerView rvIndicator;

    @BindView(R.id.rcf)
    RecyclerCoverFlow rcf;

    @BindView(R.id.qib_start)
    QMUIAlphaImageButton qibStart;

    private IndicatorAdapter indicatorAdapter;
    private CFAdapter coverAdapter;
    private int currentPosition = 0;

    /**
     * The two images are positions 0 and 1, which openSelectedPage passes on to TestActivity as
     * modes 0 and 1.
     */
    private Integer[] pageImages = {
            R.mipmap.main2_fun01,
            R.mipmap.main1_fun02
    };

    private void openSelectedPage() {
        if (pendingPage != -1) {
            switch (pendingPage) {
                case 0:
                    TestActivity.Companion.start(context, 0);
                    break;
                case 1:
                    TestActivity.Companion.start(context, 1);
                    break;
                case R.id.qib1:
                    startActivity(new Intent(context, RegActivity.class));
                    break;
            }
        }
        // Reset on every path so a later onFirstShow starts nothing.
        pendingPage = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page1;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvIndicator.setLayoutManager(layoutManager);
        indicatorAdapter = new IndicatorAdapter(Arrays.asList(pageImages));
        rvIndicator.setAdapter(indicatorAdapter);
        coverAdapter = new CFAdapter(Arrays.asList(pageImages));
        rcf.setAdapter(coverAdapter);
        rcf.setAlphaItem(true);
        // Both the stored position and the indicator highlight follow the cover flow's selection.
        rcf.setOnItemSelectedListener(position -> {
            currentPosition = position;
            indicatorAdapter.selectPosition(position);
        });
        qibStart.setOnClickListener(view -> onStartButtonClick(view));
    }

    private void onStartButtonClick(View view) {
        // The position is stored first. The launch itself waits for onFirstShow.
        pendingPage = currentPosition;
        showAd();
    }

    @Override
    protected void onFirstShow() {
        // Posting to flFeed's queue runs openSelectedPage after onFirstShow has returned, on the
        // UI thread.
        flFeed.post(() -> openSelectedPage());
    }

}
