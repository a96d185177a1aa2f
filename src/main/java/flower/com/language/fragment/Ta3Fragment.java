/*
 * Shows a feed ad, an icon and a three-column grid whose items come from IconModel.getData(). A
 * tap on either one records what was chosen and calls showAd. The choice is acted on only when the
 * base class later calls onFirstShow, which posts runPendingAction to open DrawImage1Activity.
 * selectedType and selectedText are the state shared between the tap handlers and that deferred
 * step.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import flower.com.language.activity.DrawImage1Activity;
import flower.com.language.ad.AdFragment;
import flower.com.language.adapter.DrawAdapter;
import flower.com.language.decoration.GridSpaceItemDecoration;
import flower.com.language.entity.IconModel;

import wonderful.flower.com.language.R;

/**
 * 画画
 */

public class Ta3Fragment extends AdFragment {


    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Holds 1 after an icon tap, 2 after a grid tap and -1 before any tap.
     */
    private int selectedType = -1;

    /**
     * Holds the adapter item from the last grid tap, and is read only when selectedType is 2.
     */
    private String selectedText;
    private DrawAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ta3;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);

        rv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // The decoration gets the same span count of 3 as the layout manager, plus two spacings
        // converted from dp to pixels. At a density of 2.0, 16 dp and 13 dp become 32 and 26
        // pixels.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mActivity, 16), QMUIDisplayHelper.dp2px(mActivity, 13)));
        adapter = new DrawAdapter(IconModel.getData());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));

        qib1.setOnClickListener(view -> onIconClick(view));

    }

    @Override
    protected void onFirstShow() {
        flFeed.post(() -> runPendingAction());
    }

    private void runPendingAction() {
        // Type 1 (the icon) opens DrawImage1Activity with a fixed image address. Type 2 (a grid
        // item) opens DrawImage1Activity with the text saved at tap time.
        switch (selectedType) {
            case 1:
                DrawImage1Activity.Companion.start(mActivity, "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fblog%2F202103%2F09%2F20210309144717_2055f.thumb.400_0.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1722690798&t=5998bbd5278648557350d88a268e64af");


                break;
            case 2:
                DrawImage1Activity.Companion.start(mActivity, selectedText);
                break;
            default:
                break;
        }

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is taken from the DrawAdapter field at the tapped position and kept until the
        // deferred step reads it.
        selectedText = this.adapter.getItem(position);
        selectedType = 2;
        showAd();
    }

    private void onIconClick(View view) {
        selectedType = 1;
        showAd();
    }

}
