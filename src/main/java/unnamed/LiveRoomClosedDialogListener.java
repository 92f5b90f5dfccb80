package unnamed;

import android.content.DialogInterface;

/**
 * The room-closed notice's OK: the dialog closes and so does the live room.
 */
public final class LiveRoomClosedDialogListener implements DialogInterface.OnClickListener {
    public final CloseLiveRoomRunnable host;

    public LiveRoomClosedDialogListener(CloseLiveRoomRunnable host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.host.activity.finish();
    }
}
