package unnamed;

import android.content.DialogInterface;

/**
 * The kicked-out notice's OK: the dialog closes and so does the live room.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final LoginConflictDialogRunnable host;

    public DialogOkListener(LoginConflictDialogRunnable host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.host.activity.finish();
    }
}
