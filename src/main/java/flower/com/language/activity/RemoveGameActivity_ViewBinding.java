/*
 * Assigns RemoveGameActivity's reset text and back button from the layout, throwing if either id
 * is missing or has a different view type.
 */
package flower.com.language.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import wonderful.flower.com.language.R;

public class RemoveGameActivity_ViewBinding implements Unbinder {
    @UiThread
    public RemoveGameActivity_ViewBinding(RemoveGameActivity target, View source) {
        target.qtvReset = Utils.findRequiredViewAsType(source, R.id.qtv_reset, "field 'qtvReset'", QMUIAlphaTextView.class);
        target.qibBack = Utils.findRequiredViewAsType(source, R.id.qib_back, "field 'qibBack'", QMUIAlphaImageButton.class);
    }

    /**
     * Has nothing to clear; the fields set above keep their views.
     */
    @Override
    public void unbind() {
    }
}
