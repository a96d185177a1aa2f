/*
 * Lists ten articles, items 10 to 19 of Article1Model.getData3(), and opens DetailActivity for the
 * one tapped. It uses the same layout as the other article list screens and differs only in its
 * title and its slice of data.
 */
package flower.com.language.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.com.language.ad.AdActivity;
import flower.com.language.adapter.Article2Adapter;
import flower.com.language.entity.Article1Model;

import wonderful.flower.com.language.R;

public class MoreArticle1Activity extends AdActivity {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private Article1Model selectedArticle;
    private Article2Adapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_article;
    }

    @Override
    protected void init() {
        topBar.setTitle("花类百科").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.icon_black_back, R.id.top_bar_left_image).setOnClickListener(this::onBackClick);

        list1.setLayoutManager(new LinearLayoutManager(activity));
        // subList(10,20) needs getData3() to return at least 20 items, or it throws
        // IndexOutOfBoundsException; MoreArticleActivity shows items 0 to 9 of the same list.
        adapter = new Article2Adapter(Article1Model.getData3().subList(10,20));
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onArticleClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Reads the tapped article from this activity's adapter by position and passes it to
     * DetailActivity.start; selectedArticle holds only the latest one.
     */
    private void onArticleClick(BaseQuickAdapter quickAdapter, View view, int position) {
        selectedArticle = this.adapter.getItem(position);
        DetailActivity.start(activity,selectedArticle);
    }
}
