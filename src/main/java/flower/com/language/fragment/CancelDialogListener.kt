/*
 * Dialog action listener that only dismisses the dialog it is attached to; FishFragment uses it
 * for its cancel button.
 */
package flower.com.language.fragment

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

internal object CancelDialogListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }
}
