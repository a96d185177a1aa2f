/*
 * Connects FoZhuSettingActivity to its inflated layout. The constructor finds each required view
 * by id in source, assigns it to the matching field of the target, and gives the three toggle
 * buttons click listeners that forward to target.onClick. source must be a root that contains
 * every listed id.
 */
package flower.com.language.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wonderful.flower.com.language.R;

public class FoZhuSettingActivity_ViewBinding implements Unbinder {
    /**
     * A missing id or a view of the wrong type makes the Utils lookups throw, with the field named
     * in the message, so the layout ids and the annotated fields must stay in step.
     */
    @UiThread
    public FoZhuSettingActivity_ViewBinding(final FoZhuSettingActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        View view = Utils.findRequiredView(source, R.id.qib_tv_describe, "field 'qib_tv_describe' and method 'onClick'");
        target.qib_tv_describe = Utils.castView(view, R.id.qib_tv_describe, "field 'qib_tv_describe'", QMUIAlphaImageButton.class);
        // DebouncingOnClickListener ignores repeat clicks arriving in quick succession, and
        // target.onClick then switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The local view is reused for each button, so each listener is set on the view that was
        // just found.
        view = Utils.findRequiredView(source, R.id.qib_vibrate, "field 'qib_vibrate' and method 'onClick'");
        target.qib_vibrate = Utils.castView(view, R.id.qib_vibrate, "field 'qib_vibrate'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_count, "field 'qib_count' and method 'onClick'");
        target.qib_count = Utils.castView(view, R.id.qib_count, "field 'qib_count'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        target.et_describe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'et_describe'", EditText.class);
        target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tv_volume'", TextView.class);
    }

    /**
     * Does nothing, so the fields and click listeners set in the constructor remain in place after
     * unbinding.
     */
    public void unbind() {
    }
}
