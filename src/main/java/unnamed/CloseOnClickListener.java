/*
 * Dialog button handler that finishes the activity held by its ActivityHolder whenever any button
 * is clicked, whatever the button index.
 */
package unnamed;

import android.content.DialogInterface;

public final class CloseOnClickListener implements DialogInterface.OnClickListener {
    public final ActivityHolder owner;

    public CloseOnClickListener(ActivityHolder owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        owner.activity.finish();
    }
}
