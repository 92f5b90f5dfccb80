/*
 * Kotlin function object that dismisses the DialogInterface it is given; the shared INSTANCE can
 * be passed wherever a one-argument callback is expected.
 */
package unnamed;

import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction2 extends Lambda implements Function1 {
    public static final DismissDialogAction2 INSTANCE = new DismissDialogAction2();

    public DismissDialogAction2() {
        // Arity 1 matches the single DialogInterface argument.
        super(1);
    }

    public final void dismissDialog(@NotNull DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    @Override
    public Object invoke(Object obj) {
        dismissDialog((DialogInterface) obj);
        // Function1 must return a value, so Unit is returned after the side effect.
        return Unit.INSTANCE;
    }
}
