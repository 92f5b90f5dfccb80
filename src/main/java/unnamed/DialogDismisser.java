/*
 * A Kotlin one-argument function, shared through INSTANCE, that dismisses the DialogInterface it
 * is given and returns Unit. Passing any other type fails the cast in invoke, and a null dialog
 * fails the parameter check before dismiss runs.
 */
package unnamed;

import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismisser extends Lambda implements Function1 {
    public static final DialogDismisser INSTANCE = new DialogDismisser();

    public DialogDismisser() {
        super(1);
    }

    public final void dismissDialog(@NotNull DialogInterface dialogInterface) {
        Intrinsics.checkParameterIsNotNull(dialogInterface, "$receiver");
        dialogInterface.dismiss();
    }

    @Override
    public final Object invoke(Object obj) {
        dismissDialog((DialogInterface) obj);
        return Unit.INSTANCE;
    }
}
