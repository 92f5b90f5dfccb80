package unnamed

import android.content.DialogInterface

/**
 * The document live room's exit dialog: "cancel" only closes the dialog.
 */
object ExitCancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
