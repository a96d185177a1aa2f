/*
 * Binds the settings screen's views and sends clicks on the three toggle buttons to one onClick,
 * which tells them apart by view id. Each button is found once as a plain view, cast to
 * QMUIAlphaImageButton for its field, then given a listener, so a missing view or wrong type
 * throws while binding.
 */
package flower.com.language.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wonderful.flower.com.language.R;

public class FishSettingActivity_ViewBinding implements Unbinder {

    @UiThread
    public FishSettingActivity_ViewBinding(FishSettingActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.qib_tv_describe, "field 'qib_tv_describe' and method 'onClick'");
        target.qib_tv_describe = Utils.castView(view, R.id.qib_tv_describe, "field 'qib_tv_describe'", QMUIAlphaImageButton.class);
        // DebouncingOnClickListener ignores further clicks until its reset runs on the main
        // thread, so a fast double tap flips a setting once instead of flipping it back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_vibrate, "field 'qib_vibrate' and method 'onClick'");
        target.qib_vibrate = Utils.castView(view, R.id.qib_vibrate, "field 'qib_vibrate'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_count, "field 'qib_count' and method 'onClick'");
        target.qib_count = Utils.castView(view, R.id.qib_count, "field 'qib_count'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The slider, caption field and volume label only need fields; their listeners are
        // attached in bindSettings.
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
        target.et_describe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'et_describe'", EditText.class);
        target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tv_volume'", TextView.class);
    }

    /**
     * unbind is empty, so fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
