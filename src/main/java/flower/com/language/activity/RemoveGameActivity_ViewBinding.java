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
    public RemoveGameActivity_ViewBinding(RemoveGameActivity paramRemoveGameActivity, View paramView) {
        paramRemoveGameActivity.qtvReset = Utils.findRequiredViewAsType(paramView, R.id.qtv_reset, "field 'qtvReset'", QMUIAlphaTextView.class);
        paramRemoveGameActivity.qibBack = Utils.findRequiredViewAsType(paramView, R.id.qib_back, "field 'qibBack'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
