package flower.com.language.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.b;

final class CancelDialogListener implements b.b_2 {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();


    @Override
    public final void a(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
