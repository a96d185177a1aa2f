/*
 * Fills Ta3Fragment's three annotated view fields by id with a class check. It sets no listeners,
 * because Ta3Fragment wires the icon and the grid adapter in initView. A missing or wrongly typed
 * view throws in the constructor.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wonderful.flower.com.language.R;

public class Ta3Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Ta3Fragment_ViewBinding(Ta3Fragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
