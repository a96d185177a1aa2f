/*
 * Fills the activity's top bar, web view and banner container from the layout; each lookup is
 * required and type-checked, so a missing or mismatched view throws while binding.
 */
package flower.com.language.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.com.language.view.ProgressWebView;

import wonderful.flower.com.language.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {

    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    /**
     * Nothing is released here; the bound fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
