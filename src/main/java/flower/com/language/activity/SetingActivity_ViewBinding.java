/*
 * Binds SetingActivity's top bar, background images, three style tabs and grid from the layout,
 * and sends clicks on the tabs to target.onClick. Each lookup throws if its id is missing or its
 * view has a different type.
 */
package flower.com.language.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wonderful.flower.com.language.R;

public class SetingActivity_ViewBinding implements Unbinder {
    @UiThread
    public SetingActivity_ViewBinding(final SetingActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.bg1 = Utils.findRequiredViewAsType(source, R.id.bg1, "field 'bg1'", ImageView.class);
        // Each tab view is found once and used both as the typed field and as the click source;
        // the description names both in any error message.
        View localView = Utils.findRequiredView(source, R.id.ys1, "field 'ys1' and method 'onClick'");
        target.ys1 = Utils.castView(localView, R.id.ys1, "field 'ys1'", TextView.class);
        // DebouncingOnClickListener drops a click that closely follows another before forwarding
        // it.
        localView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        localView = Utils.findRequiredView(source, R.id.ys2, "field 'ys2' and method 'onClick'");
        target.ys2 = Utils.castView(localView, R.id.ys2, "field 'ys2'", TextView.class);
        localView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        localView = Utils.findRequiredView(source, R.id.ys3, "field 'ys3' and method 'onClick'");
        target.ys3 = Utils.castView(localView, R.id.ys3, "field 'ys3'", TextView.class);
        localView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // bg2 and rv take no clicks, so they are only looked up and cast.
        target.bg2 = Utils.findRequiredViewAsType(source, R.id.bg2, "field 'bg2'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    /**
     * Has nothing to release; fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
