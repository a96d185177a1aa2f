/*
 * Lists the first ten entries of Article1Model.getData4() under a feed ad, with two image buttons:
 * qib1 leads to MoreArticle2Activity and qib2 to PhotographActivity. Taps only record a target and
 * call showAd; a row sets selectedArticle, and a button sets pendingTab to 1 or 2.
 * openPendingTarget, posted from onFirstShow, starts what was recorded and resets both fields.
 * qib2 first asks PermissionHelper for camera and external-storage write permission, and records
 * its target only once both are granted.
 */
package flower.com.language.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quexin.pickmedialib.PermissionHelper;

import flower.com.language.activity.DetailActivity;
import flower.com.language.activity.MoreArticle2Activity;
import flower.com.language.activity.PhotographActivity;
import flower.com.language.ad.AdFragment;
import flower.com.language.adapter.Article2Adapter;
import flower.com.language.entity.Article1Model;

import wonderful.flower.com.language.R;

public class Dz3Fragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib2)
    ImageView qib2;
    @BindView(R.id.rv)
    RecyclerView rv;

    private Article2Adapter articleAdapter;
    private int pendingTab = -1;
    private Article1Model selectedArticle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dz3;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // subList(0, 10) needs getData4 to return at least ten entries.
        articleAdapter = new Article2Adapter(Article1Model.getData4().subList(0, 10));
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
        // The message explains why camera and storage access are requested. On denial nothing is
        // recorded and showAd is not called, so the photo screen is never queued.
        PermissionHelper.Companion.request(activity, "为了读取您的相机画面和保存图片至手机本地，我们需要您的【相机权限】和【存储权限】", new PermissionHelper.Callback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                pendingTab = 2;
                showAd();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    private void openPendingTarget() {
        // Values other than 1 and 2 are ignored. When a button and a row are both recorded, the
        // button's activity starts first and then DetailActivity.
        if (pendingTab != -1)
            switch (pendingTab) {
                case 1:
                    startActivity(new Intent(activity, MoreArticle2Activity.class));
                    break;
                case 2:
                    startActivity(new Intent(activity, PhotographActivity.class));
                    break;
            }
        if (selectedArticle != null)
            DetailActivity.start(getContext(), selectedArticle);
        selectedArticle = null;
        // Clearing both fields makes each recorded target open at most once.
        pendingTab = -1;
    }
}
