/*
 * Hosts a two-page pager that cannot be swiped, with FoZhuFragmentItem2 at index 0 and
 * FoZhuFragmentItem1 at index 1, plus a tap counter and clear and settings buttons. All of these
 * read from the "record" preferences: the page index from "stylefozhu" and the counter from
 * "count". Toolbar taps store the view and call showAd. onToolbarClicked, posted from onFirstShow,
 * then shows a confirm dialog for clearing or opens FoZhuSettingActivity. Clearing writes 0 to
 * "count" and posts an EmptyPlaceholder event. refresh, subscribed to that event on the main
 * thread, reselects the page and redraws the counter.
 */
package flower.com.language.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import flower.com.language.util.EmptyPlaceholder;
import flower.com.language.util.PreferencesHelper;
import flower.com.language.activity.FoZhuSettingActivity;
import flower.com.language.ad.AdFragment;
import flower.com.language.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wonderful.flower.com.language.R;

public class FoZhuFragment extends AdFragment {

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tv_count)
    TextView tv_count;

    private PreferencesHelper recordPrefs;
    private ArrayList<BaseFragment> pages;
    /**
     * The toolbar button tapped last; onToolbarClicked branches on its id.
     */
    private View clickedView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fozhu;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        recordPrefs = new PreferencesHelper(context, "record");
        refreshCount();
        setupPager();
        showFeedAd(fl);
    }

    private void setupPager() {
        pages = new ArrayList<>();
        pages.add(new FoZhuFragmentItem2());
        pages.add(new FoZhuFragmentItem1());
        viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), pages));
        // With swiping off, the page changes only through setCurrentItem, which is called here and
        // in refresh with the stored "stylefozhu" value.
        viewPager.setSwipeable(false);
        viewPager.setCurrentItem(recordPrefs.getInt("stylefozhu", 0));
    }

    @Override
    protected void onFirstShow() {
        tv_count.post(() -> onToolbarClicked());
    }

    @OnClick({ R.id.qib_clear, R.id.qib_setting })
    public void onClick(View view) {
        clickedView = view;
        showAd();
    }

    private void onToolbarClicked() {
        switch (clickedView.getId()) {
            case R.id.qib_clear:
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
                builder.setMessage("确定要清零吗");
                builder.addAction("取消", (dialog, which) -> dialog.dismiss());
                // Only this action clears; the cancel action just dismisses the dialog.
                builder.addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, which) -> onClearConfirmed(dialog, which));
                builder.show();
                break;
            case R.id.qib_setting:
                startActivity(new Intent(context, FoZhuSettingActivity.class));
                break;
        }
    }

    private void onClearConfirmed(QMUIDialog dialog, int which) {
        Toast.makeText(getActivity(), "清零成功", Toast.LENGTH_SHORT).show();
        recordPrefs.putInt("count", 0);
        // Posting lets other EmptyPlaceholder subscribers react to the reset; refreshCount is
        // still called directly so this counter updates at once.
        EventBus.getDefault().post(new EmptyPlaceholder());
        refreshCount();
        dialog.dismiss();
    }

    private void refreshCount() {
        int count = recordPrefs.getInt("count", 0);
        Log.d("TAG", "value: " + count);
        if (recordPrefs.getBoolean("isshowcount", true)) {
            tv_count.setVisibility(View.VISIBLE);
            // "" + count turns the int into text, because setText(int) would treat it as a string
            // resource id. A count of 7 shows "7".
            tv_count.setText("" + count);
        } else
            tv_count.setVisibility(View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EmptyPlaceholder event) {
        // Runs for each EmptyPlaceholder delivered, including the one onClearConfirmed posts and
        // the one FoZhuFragmentItem1 posts per swipe, so the page and counter follow the stored
        // values.
        viewPager.setCurrentItem(recordPrefs.getInt("stylefozhu", 0));
        refreshCount();
    }

    /**
     * Serves the pre-built page list by position. getItem returns the existing instances instead
     * of creating new ones, and getCount is the list size, which setupPager makes 2.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> items;

        public FragmentAdapter(@NonNull FragmentManager fm, List<BaseFragment> pages) {
            super(fm);
            items = pages;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return items.get(position);
        }
    }
}
