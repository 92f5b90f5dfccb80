/*
 * Click listener that first calls the callback's b() and only then dismisses the dialog, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

public class DialogDismissListener3 implements View.OnClickListener {
    public final vg.a callback;
    public final vg dialog;

    public DialogDismissListener3(vg dialog, vg.a callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        this.callback.b();
        this.dialog.dismiss();
    }
}
