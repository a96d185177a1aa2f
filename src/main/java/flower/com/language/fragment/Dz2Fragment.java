/*
 * Lists ten articles, entries 20 to 29 of Article1Model.getData3(), below a feed ad, with two
 * image buttons that lead to MoreArticleActivity and MoreArticle1Activity. Every tap only records
 * what to open and then calls showAd: a list row sets selectedArticle, and a button sets
 * pendingTab to 1 or 2. openPendingTarget, which onFirstShow posts to flFeed, starts the recorded
 * screen and resets both fields.
 */
package flower.com.language.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flower.com.language.activity.DetailActivity;
import flower.com.language.activity.MoreArticle1Activity;
import flower.com.language.activity.MoreArticleActivity;
import flower.com.language.ad.AdFragment;
import flower.com.language.adapter.Article2Adapter;
import flower.com.language.entity.Article1Model;

import wonderful.flower.com.language.R;

public class Dz2Fragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib2)
    ImageView qib2;
    @BindView(R.id.rv)
    RecyclerView rv;

    private Article2Adapter articleAdapter;
    /**
     * -1 means no button choice is pending; 1 stands for qib1 and 2 for qib2.
     */
    private int pendingTab = -1;
    private Article1Model selectedArticle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dz2;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // subList(20, 30) needs getData3 to hold at least 30 entries, or it throws
        // IndexOutOfBoundsException.
        articleAdapter = new Article2Adapter(Article1Model.getData3().subList(20, 30));
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter, view, position) -> onArticleClicked(adapter, view, position));
        qib1.setOnClickListener(view -> onQib1Clicked(view));
        qib2.setOnClickListener(view -> onQib2Clicked(view));
    }

    @Override
    protected void onFirstShow() {
        flFeed.post(() -> openPendingTarget());
    }

    private void onArticleClicked(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = articleAdapter.getItem(position);
        showAd();
    }

    private void onQib1Clicked(View view) {
        pendingTab = 1;
        showAd();
    }

    private void onQib2Clicked(View view) {
        pendingTab = 2;
        showAd();
    }

    private void openPendingTarget() {
        // Values other than 1 and 2 match no case and start nothing. If both a button and a row
        // were recorded before this runs, both activities start, the button's first.
        if (pendingTab != -1)
            switch (pendingTab) {
                case 1:
                    startActivity(new Intent(activity, MoreArticleActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(activity, MoreArticle1Activity.class));
                    break;
            }
        if (selectedArticle != null)
            DetailActivity.start(getContext(), selectedArticle);
        selectedArticle = null;
        // Resetting both fields means the next post from onFirstShow opens nothing unless a new
        // tap records a target.
        pendingTab = -1;
    }
}
