package flower.com.language.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wonderful.flower.com.language.R;

/**
 * Binds the seven fields of SetingActivity and routes clicks on ys1–ys3 to its onClick. init()
 * uses topBar and rv, so this must run first.
 */
public class SetingActivity_ViewBinding implements Unbinder {
    @UiThread
    public SetingActivity_ViewBinding(final SetingActivity paramSetingActivity, View paramView) {
        paramSetingActivity.topBar = c.c(paramView, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        paramSetingActivity.bg1 = c.c(paramView, R.id.bg1, "field 'bg1'", ImageView.class);
        // Each ys field is taken from the same localView that receives the listener, so the bound
        // field and the clickable view are one object.
        View localView = c.b(paramView, R.id.ys1, "field 'ys1' and method 'onClick'");
        paramSetingActivity.ys1 = c.a(localView, R.id.ys1, "field 'ys1'", TextView.class);
        localView.setOnClickListener(new b() {
            public void a(View paramAnonymousView) {
                paramSetingActivity.onClick(paramAnonymousView);
            }
        });
        localView = c.b(paramView, R.id.ys2, "field 'ys2' and method 'onClick'");
        paramSetingActivity.ys2 = c.a(localView, R.id.ys2, "field 'ys2'", TextView.class);
        localView.setOnClickListener(new b() {
            public void a(View paramAnonymousView) {
                paramSetingActivity.onClick(paramAnonymousView);
            }
        });
        localView = c.b(paramView, R.id.ys3, "field 'ys3' and method 'onClick'");
        paramSetingActivity.ys3 = c.a(localView, R.id.ys3, "field 'ys3'", TextView.class);
        localView.setOnClickListener(new b() {
            public void a(View paramAnonymousView) {
                paramSetingActivity.onClick(paramAnonymousView);
            }
        });
        paramSetingActivity.bg2 = c.c(paramView, R.id.bg2, "field 'bg2'", ImageView.class);
        paramSetingActivity.rv = c.c(paramView, R.id.rv, "field 'rv'", RecyclerView.class);
    }
}
