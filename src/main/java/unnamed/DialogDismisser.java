package unnamed;

import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;

/**
 * Shared one-argument function that dismisses the dialog it receives. The argument must be a
 * DialogInterface or the cast throws.
 */
public final class DialogDismisser extends LambdaBase implements Kab {
    public static final DialogDismisser INSTANCE = new DialogDismisser();

    public DialogDismisser() {
        super(1);
    }

    public final void dismissDialog(@NotNull DialogInterface dialogInterface) {
        Ebb.f(dialogInterface, "$receiver");
        dialogInterface.dismiss();
    }

    @Override
    public final Object invoke(Object obj) {
        dismissDialog((DialogInterface) obj);
        return WVa.a;
    }
}
