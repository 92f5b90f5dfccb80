package unnamed;

import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;

public final class DismissDialogAction extends Fbb implements Kab {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    public final void dismiss(@NotNull DialogInterface receiver) {
        Ebb.f(receiver, "$receiver");
        receiver.dismiss();
    }

    /**
     * Dismisses the dialog passed in and returns WVa.a; the argument must be a DialogInterface.
     */
    @Override
    public Object invoke(Object dialog) {
        dismiss((DialogInterface) dialog);
        return WVa.a;
    }
}
