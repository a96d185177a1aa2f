package flower.com.language.fragment

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.b

internal object CancelDialogListener : b.b {
    /**
     * Only dismisses the dialog; index is ignored.
     */
    override fun a(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }
}
