/*
 * Shared singleton Kotlin Function1 for a dialog callback: invoke casts its argument to
 * DialogInterface, passes it to handleDismiss and returns Unit.INSTANCE.
 */
package unnamed;

import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissCallback extends Lambda implements Function1 {
    public static final DialogDismissCallback INSTANCE = new DialogDismissCallback();

    /**
     * Takes no dismiss action. The body only passes the dialog to Intrinsics.checkParameterIsNotNull.
     */
    public final void handleDismiss(@NotNull DialogInterface dialogInterface) {
        Intrinsics.checkParameterIsNotNull(dialogInterface, "it");
    }

    public DialogDismissCallback() {
        // Arity 1 matches the single DialogInterface argument that invoke takes.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a DialogInterface fails this cast with ClassCastException, and
        // null is rejected by the not-null check in handleDismiss.
        handleDismiss((DialogInterface) obj);
        return Unit.INSTANCE;
    }
}
