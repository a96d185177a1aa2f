package flower.com.language.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import wonderful.flower.com.language.R;

public class RemoveGameActivity_ViewBinding implements Unbinder {
    @UiThread
    public RemoveGameActivity_ViewBinding(RemoveGameActivity paramRemoveGameActivity, View paramView) {
        paramRemoveGameActivity.qtvReset = c.c(paramView, R.id.qtv_reset, "field 'qtvReset'", QMUIAlphaTextView.class);
        paramRemoveGameActivity.qibBack = c.c(paramView, R.id.qib_back, "field 'qibBack'", QMUIAlphaImageButton.class);
    }
}
