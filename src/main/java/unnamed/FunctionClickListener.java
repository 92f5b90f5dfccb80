/*
 * Dialog click listener that forwards the clicked DialogInterface to a Kotlin Function1. The
 * button index i is ignored, so every button triggers the same action.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements DialogInterface.OnClickListener {
    public final Function1 action;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.action.invoke(dialogInterface);
    }

    public FunctionClickListener(Function1 function1) {
        this.action = function1;
    }
}
