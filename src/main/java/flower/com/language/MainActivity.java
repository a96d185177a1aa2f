/*
 * Main screen that pairs four bottom tabs with four fragments in a pager and adds a banner ad. The
 * init order matters: initTabs adds the tab views first, then initFragments attaches the pager
 * without adapter titles so those tabs stay, and setupBanner runs last. A tab's position must
 * match its fragment's position in the list: 0 is the home fragment, 1 the encyclopedia, 2
 * recognition and 3 the personal page.
 */
package flower.com.language;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import flower.com.language.ad.AdActivity;
import flower.com.language.ad.AdConfig;
import flower.com.language.ad.AdManager;
import flower.com.language.base.BaseFragment;
import flower.com.language.fragment.Dz1Fragment;
import flower.com.language.fragment.Dz2Fragment;
import flower.com.language.fragment.Dz3Fragment;
import flower.com.language.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

import wonderful.flower.com.language.R;

public class MainActivity extends AdActivity {
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * The list index is the page index and must line up with the tab order in initTabs.
     */
    private ArrayList<BaseFragment> fragments;

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new Dz1Fragment());
        fragments.add(new Dz2Fragment());
        fragments.add(new Dz3Fragment());
        fragments.add(new MineFragment());
        pager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, the page changes only when a tab is tapped.
        pager.setSwipeable(false);
        // The false argument keeps the tabs built in initTabs instead of making tabs from adapter
        // titles. TabAdapter supplies no page titles.
        tabs.setupWithViewPager(pager, false);
    }

    private void initTabs() {
        // One builder is reused for all four tabs. Each build takes the builder's current
        // settings, so between tabs only the drawables and text are swapped.
        QMUITabBuilder builder = tabs.tabBuilder();

        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1);
        // 13sp is converted to pixels and used for both the normal and the selected text size, so
        // the text does not resize when a tab is selected.
        int textSize = QMUIDisplayHelper.sp2px(this, 13);
        builder.setTextSize(textSize, textSize);
        builder.setDynamicChangeIconColor(false);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));

        builder.setText("首页");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab1 = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setText("百科");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        builder.setText("识别");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        builder.setText("个人");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab4 = builder.build(this);
        tabs.addTab(tab1);
        tabs.addTab(tab2);
        tabs.addTab(tab3);
        tabs.addTab(tab4);
        // Refreshes the segment so the tabs added above are shown.
        tabs.notifyDataChanged();
    }

    private void setupBanner() {
        // When ads are closed, no ad work is done at all.
        if (AdConfig.closeAd) {
            return;
        }
        // In ad mode 2, the shared AdManager is bound to this activity and shown before the banner
        // is requested.
        if (AdConfig.adMode == 2) {
            AdManager instance = AdManager.getInstance();
            instance.setActivity(this);
            instance.show(false);
        }
        showBannerAd(bannerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Tabs must exist before initFragments links the segment to the pager.
        initTabs();
        initFragments();
        setupBanner();
    }

    /**
     * Returns the pre-built fragment instances from the shared list, so the same fragment comes
     * back for a given position.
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
