/*
 * Shared, stateless dialog action that only dismisses its own dialog, so one instance can serve as
 * every dialog's cancel button.
 */
package flower.com.language.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

final class CancelDialogListener implements QMUIDialogAction.ActionListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();


    @Override
    public final void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
