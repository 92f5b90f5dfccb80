package unnamed

import android.content.DialogInterface

/**
 * The replay's exit dialog: "cancel" only closes the dialog.
 */
object ExitDialogNegativeListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
