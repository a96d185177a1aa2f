/*
 * Fills Ta1Fragment's five annotated view fields by id, checking each view's class, and adds no
 * listeners because Ta1Fragment sets its own in initView. A missing id or a view of the wrong
 * class makes the constructor throw.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wonderful.flower.com.language.R;

public class Ta1Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Ta1Fragment_ViewBinding(Ta1Fragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
        target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
        target.qib3 = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", ImageView.class);
        target.qib4 = Utils.findRequiredViewAsType(source, R.id.qib4, "field 'qib4'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
