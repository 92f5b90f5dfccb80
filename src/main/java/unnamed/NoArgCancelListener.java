/*
 * Adapts a Kotlin no-argument function to a dialog cancel listener, running it on every cancel and
 * ignoring which dialog was cancelled.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class NoArgCancelListener implements DialogInterface.OnCancelListener {
    public final Function0 callback;
    public NoArgCancelListener(Function0 callback) {
        this.callback = callback;
    }
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        callback.invoke();
    }

}
