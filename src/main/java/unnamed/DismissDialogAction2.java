package unnamed;

import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;

public final class DismissDialogAction2 extends LambdaBase implements OneArgFunction {
    public static final DismissDialogAction2 INSTANCE = new DismissDialogAction2();

    public DismissDialogAction2() {
        super(1);
    }

    public final void dismissDialog(@NotNull DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    @Override
    public Object invoke(Object obj) {
        dismissDialog((DialogInterface) obj);
        return UnitResult.INSTANCE;
    }
}
