/*
 * Shows the "mine" page. It displays the provider string from app resources in tvProvider, or
 * hides that view when the string is empty, then loads a feed ad into flFeed. viewClick sends each
 * of four clickable views to its screen, and the provider string read in initView is reused when
 * tvProvider is clicked.
 */
package flower.com.language.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.com.language.App;
import flower.com.language.activity.AdviceActivity;
import flower.com.language.activity.PrivacyActivity;
import flower.com.language.activity.ProviderActivity;
import flower.com.language.ad.AdFragment;

import wonderful.flower.com.language.R;

public class MineFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.tv_provider)
    TextView tvProvider;

    private String recordNumber = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // The string is read once here and kept for viewClick, so both places use the same value.
        recordNumber = App.getInstance().getString(R.string.provider);
        if (TextUtils.isEmpty(recordNumber)) tvProvider.setVisibility(View.GONE);
        else {
            tvProvider.setVisibility(View.VISIBLE);
            tvProvider.setText(recordNumber);
        }
        showFeedAd(flFeed);
    }

    /**
     * The privacy and user buttons open the same activity with mode 0 and mode 1 respectively.
     */
    @OnClick({R.id.tv_provider, R.id.qib_advice, R.id.qib_private, R.id.qib_user})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_advice:
                startActivity(new Intent(context, AdviceActivity.class));
                break;
            case R.id.qib_private:
                PrivacyActivity.start(context, 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.start(context, 1);
                break;
            case R.id.tv_provider:
                // If the string is empty, a tip is shown instead of opening ProviderActivity with
                // nothing to display.
                if (TextUtils.isEmpty(recordNumber)) {
                    showTip("备案号为空");
                } else {
                    ProviderActivity.start(context, recordNumber);
                }
                break;
        }
    }
}
