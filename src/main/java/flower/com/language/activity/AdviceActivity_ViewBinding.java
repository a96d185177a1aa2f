/*
 * Assigns the activity's three view fields and routes submit-button clicks to onViewClick; every
 * lookup is required and type-checked, so a view missing from the layout or of another type fails
 * at binding time rather than later.
 */
package flower.com.language.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wonderful.flower.com.language.R;

public class AdviceActivity_ViewBinding implements Unbinder {

    @UiThread
    public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
        // DebouncingOnClickListener ignores further clicks until its reset runs on the main
        // thread, so a fast double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * unbind does nothing, so the fields and the listener stay set.
     */
    @Override
    public void unbind() {
    }
}
