/*
 * Fills Ta2Fragment's four annotated view fields by id with a class check, and adds no listeners
 * because Ta2Fragment sets them in initView. A missing or wrongly typed view makes the constructor
 * throw.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wonderful.flower.com.language.R;

public class Ta2Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Ta2Fragment_ViewBinding(Ta2Fragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
        target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
        target.qib3 = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
