/*
 * Forwards a dialog button click to the wrapped Folder by passing the dialog and the clicked
 * button index to fold.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final Folder listener;

    public DialogClickListener2(Folder listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Folder folder = this.listener;
        // A null dialog is rejected here before fold is reached.
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        folder.fold(dialog, i);
    }
}
