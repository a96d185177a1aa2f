package flower.com.language;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.g.f_2;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.c;

import flower.com.language.ad.AdActivity;
import flower.com.language.ad.AdConfig;
import flower.com.language.ad.AdManager;
import flower.com.language.base.BaseFragment;
import flower.com.language.fragment.Dz1Fragment;
import flower.com.language.fragment.Dz2Fragment;
import flower.com.language.fragment.Dz3Fragment;
import flower.com.language.fragment.MineFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wonderful.flower.com.language.R;

/**
 * Main screen: four tabs bound to four fragments through a pager, plus an optional banner.
 */
public class MainActivity extends AdActivity {
    @BindView
    QMUIViewPager pager;
    @BindView
    QMUITabSegment tabs;
    @BindView
    FrameLayout bannerView;
    private Map<Integer,View> addedView = new HashMap<>();
    private ArrayList<BaseFragment> fragments;

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new Dz1Fragment());
        fragments.add(new Dz2Fragment());
        fragments.add(new Dz3Fragment());
        fragments.add(new MineFragment());
        // Fragment order must match the tab order added in initTabs (首页, 百科, 识别, 个人); a pager
        // position maps one to one to a tab.
        pager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, page changes come only from tab taps.
        pager.setSwipeable(false);
        tabs.M(pager, false);
    }

    private void initTabs() {
        // One builder produces all four tabs; settings made before the first tab are not reset
        // between tabs, and each tab sets its own normal and selected mipmaps and label before the
        // call that returns it.
        c builder = tabs.G();

        builder.j(null, Typeface.DEFAULT_BOLD);
        builder.g(1);
        int dp = f_2.k(this, 13);
        builder.i(dp, dp);
        builder.b(false);

        builder.e(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.f(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));

        builder.h("首页");
        builder.b(false);
        builder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab1 = builder.a(this);
        builder.e(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.f(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.h("百科");
        builder.b(false);
        builder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab2 = builder.a(this);
        builder.e(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.f(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        builder.h("识别");
        builder.b(false);
        builder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab3 = builder.a(this);
        builder.e(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        builder.f(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        builder.h("个人");
        builder.b(false);
        builder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab4 = builder.a(this);
        tabs.p(tab1);
        tabs.p(tab2);
        tabs.p(tab3);
        tabs.p(tab4);
        tabs.A();
    }

    private void setupBanner() {
        // With ads disabled nothing is set up, not even the banner.
        if (AdConfig.adDisabled) {
            return;
        }
        // Only in mode 2 is the AdManager bound to this activity and shown before the banner;
        // setActivity has to come before show.
        if (AdConfig.adMode == 2) {
            AdManager instance = AdManager.getInstance();
            instance.setActivity(this);
            instance.show(false);
        }
        showBanner(bannerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // Fade transition for entering this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initFragments();
        setupBanner();
    }

    /**
     * Pager adapter over a fixed list; getItem indexes the list directly, so positions run from 0
     * to getCount() - 1.
     */
    private class TabAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public TabAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
