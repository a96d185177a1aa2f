/*
 * Connects MainActivity's pager, tabs and bannerView fields to views in the given root, looked up
 * by id. findRequiredViewAsType throws if a view is missing or has another type.
 */
package flower.com.language;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import wonderful.flower.com.language.R;

public class MainActivity_ViewBinding implements Unbinder {
    @UiThread
    public MainActivity_ViewBinding(MainActivity activity, View view) {
        activity.pager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", QMUIViewPager.class);
        activity.tabs = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    /**
     * Does nothing, so the fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
