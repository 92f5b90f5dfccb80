package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel button of ShareDialog: closes the share sheet without sharing.
 */
public final class ShareCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public ShareCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
