package unnamed;

import android.content.Context;
import android.support.v7.widget.DialogTitle;

import org.jetbrains.annotations.NotNull;

public final class DialogTitleCreator extends Fbb<DialogTitle> implements Kab<Context, DialogTitle> {
    /**
     * Holds no state. The shared INSTANCE builds a new DialogTitle on every call and never reuses
     * one.
     */
    public static final DialogTitleCreator INSTANCE = new DialogTitleCreator();

    @Override
    @NotNull
    public final DialogTitle invoke(@NotNull Context context) {
        Ebb.f(context, "ctx");
        return new DialogTitle(context);
    }

    public DialogTitleCreator() {
        super(1);
    }
}
