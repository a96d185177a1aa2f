/*
 * Shows two horizontal article strips below a feed ad placed in flFeed: the first fifteen entries
 * of Article1Model.getData2() and the next fifteen. A tap does not open the article at once. The
 * click handler stores the item in selectedArticle and calls showAd. The article is opened later
 * by openSelectedArticle, which onFirstShow posts to flFeed's queue. That method then clears the
 * selection, so each tap opens at most one article.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flower.com.language.activity.DetailActivity;
import flower.com.language.ad.AdFragment;
import flower.com.language.adapter.Article3Adapter;
import flower.com.language.adapter.Article4Adapter;
import flower.com.language.entity.Article1Model;

import wonderful.flower.com.language.R;

public class Dz1Fragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;

    private Article3Adapter adapter3;
    private Article4Adapter adapter4;
    private Article1Model selectedArticle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dz1;
    }


    @Override
    protected void initView() {
        showFeedAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // subList(0, 15) and subList(15, 30) are two non-overlapping fifteen-item views of the
        // same list. getData2 must return at least 30 entries, or subList throws
        // IndexOutOfBoundsException.
        adapter3 = new Article3Adapter(Article1Model.getData2().subList(0, 15));
        rv.setAdapter(adapter3);
        adapter3.setOnItemClickListener((adapter, view, position) -> onArticle3Clicked(adapter, view, position));

        rv1.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter4 = new Article4Adapter(Article1Model.getData2().subList(15, 30));
        rv1.setAdapter(adapter4);
        adapter4.setOnItemClickListener((adapter, view, position) -> onArticle4Clicked(adapter, view, position));
    }

    @Override
    protected void onFirstShow() {
        // Posting defers the opening until the current callback has returned, instead of starting
        // an activity from inside it.
        flFeed.post(() -> openSelectedArticle());
    }

    private void onArticle3Clicked(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = adapter3.getItem(position);
        showAd();
    }

    private void onArticle4Clicked(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = adapter4.getItem(position);
        showAd();
    }

    private void openSelectedArticle() {
        if (selectedArticle != null)
            DetailActivity.start(getContext(), selectedArticle);
        // The selection is cleared whether or not anything opened, so a later onFirstShow with no
        // new tap starts nothing.
        selectedArticle = null;
    }
}
