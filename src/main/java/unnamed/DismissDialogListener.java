/*
 * Click listener for dialog buttons that dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 关闭对话框
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public  static final DismissDialogListener INSTANCE;

    static {
        INSTANCE = new DismissDialogListener();
    }

    public DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The button index is ignored, so every button this is attached to just closes the dialog.
        dialogInterface.dismiss();
    }
}
