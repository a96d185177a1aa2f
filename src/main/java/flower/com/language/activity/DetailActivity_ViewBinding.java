/*
 * Fills the activity's top bar, web view and first banner container with required, type-checked
 * lookups, so a view missing from the layout throws during binding; bannerView2 isn't bound here,
 * so the activity finds it itself.
 */
package flower.com.language.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import flower.com.language.view.ProgressWebView;

import wonderful.flower.com.language.R;

public class DetailActivity_ViewBinding implements Unbinder {

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    /**
     * unbind releases nothing; the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
