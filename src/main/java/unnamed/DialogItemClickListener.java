/*
 * Adapts a list dialog's item click to a three-argument callback, passing the dialog, the item at
 * the clicked index and that index.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class  DialogItemClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNull(dialog, "dialog");
        // which indexes items directly, so the list must be in the same order as the dialog's
        // entries and cover every index it can report.
        presenter.invoke(dialog, items.get(which), which);
    }

    public DialogItemClickListener(Function3 presenter, List items) {
        this.presenter = presenter;
        this.items = items;
    }

    public final Function3 presenter;

    public final List items;

}
