/*
 * Exposes AlertDialogFactory.INSTANCE as a function from a Context to a DialogBuilder of
 * AlertDialog, through a static field and its getter.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class AlertDialogCreatorKt {
    @NotNull
    public static final Function1<Context, DialogBuilder<AlertDialog>> alertDialogCreator = (Function1<Context, DialogBuilder<AlertDialog>>) (Function1) AlertDialogFactory.INSTANCE;

    @NotNull
    public static final Function1<Context, DialogBuilder<AlertDialog>> getAlertDialogCreator() {
        return alertDialogCreator;
    }
}
