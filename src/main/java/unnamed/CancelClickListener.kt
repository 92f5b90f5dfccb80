package unnamed

import android.content.DialogInterface

/**
 * The live room's exit dialog: "cancel" only closes the dialog.
 */
object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
