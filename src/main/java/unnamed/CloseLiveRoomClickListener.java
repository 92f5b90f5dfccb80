/*
 * Dialog button handler that closes the dialog and then finishes the activity held by the owning
 * CloseLiveRoomRunnable.
 */
package unnamed;

import android.content.DialogInterface;

public final class CloseLiveRoomClickListener implements DialogInterface.OnClickListener {
  public final CloseLiveRoomRunnable owner;

  public CloseLiveRoomClickListener(CloseLiveRoomRunnable owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int n) {
    // The dialog is dismissed before finish(), so it does not outlive its activity's window.
    dialogInterface.dismiss();
    owner.activity.finish();
  }
}
