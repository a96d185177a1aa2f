/*
 * Fills the top bar, list and banner container fields of MoreArticleActivity by looking up each
 * required id in source.
 */
package flower.com.language.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wonderful.flower.com.language.R;

public class MoreArticleActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the id is missing or the view has a different type. unbind does
     * nothing, so the fields stay set afterwards.
     */
    @UiThread
    public MoreArticleActivity_ViewBinding(MoreArticleActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    public void unbind() {
    }
}
