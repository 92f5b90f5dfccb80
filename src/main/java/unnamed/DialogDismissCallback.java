package unnamed;

import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;

public final class DialogDismissCallback extends Fbb implements Kab {
    /**
     * Holds no state, so one shared INSTANCE serves every caller.
     */
    public static final DialogDismissCallback INSTANCE = new DialogDismissCallback();

    /**
     * Takes no dismiss action. The body only passes the dialog to Ebb.f.
     */
    public final void handleDismiss(@NotNull DialogInterface dialogInterface) {
        Ebb.f(dialogInterface, "it");
    }

    public DialogDismissCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if invoke gets anything other than a DialogInterface.
        handleDismiss((DialogInterface) obj);
        return WVa.a;
    }
}
