/*
 * Common activity base: onCreate fills the context and activity aliases, inflates getLayoutId(),
 * binds views, then calls init(), so subclasses can use bound views inside init. It routes the
 * back button through onBackRequested and turns a fully granted permission result into
 * startCamera(). Only one loading dialog is kept per activity; tip dialogs are not tracked.
 */
package flower.com.language.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base screen: layout from getLayoutId(), butterknife binding, then init(); loading, tip and toast helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected Context mContext;
    protected BaseActivity activity;
    protected BaseActivity mActivity;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both names of each alias refer to this same activity.
        context = mContext = this;
        activity = mActivity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    protected void showLoading(String msg) {
        // Any earlier loading dialog is dismissed first, so repeated calls never stack dialogs and
        // hideLoading always holds the only one.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create(false);
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showErrorTip(View anchor, String msg) {
        showTip(anchor, QMUITipDialog.Builder.ICON_TYPE_FAIL, msg);
    }

    protected void showNormalTip(View anchor, String msg) {
        showTip(anchor, QMUITipDialog.Builder.ICON_TYPE_INFO, msg);
    }

    /**
     * A tip dialog that closes itself 1.5 s later; the anchor view only times the close.
     */
    public static void showTip(View anchor, int iconType, String msg) {
        // Static, so fragments can reuse it with their own root view; the dialog takes its context
        // from the anchor.
        QMUITipDialog tip = new QMUITipDialog.Builder(anchor.getContext())
                .setIconType(iconType)
                .setTipWord(msg)
                .create();
        tip.show();
        anchor.postDelayed(tip::dismiss, 1500);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        onBackRequested();
    }

    /**
     * Every back press comes here; subclasses override it and call super to leave.
     */
    protected void onBackRequested() {
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, so nothing starts.
        if (grantResults.length == 0) return;
        // One denied permission stops here; startCamera needs every requested permission granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        startCamera();
    }

    /**
     * Runs once every permission of a request was granted.
     */
    protected void startCamera() {
    }
}
