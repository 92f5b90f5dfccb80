/*
 * Shared singleton Kotlin function that builds a new support-library DialogTitle for the Context
 * it is given, rejecting a null context before construction.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.DialogTitle;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogTitleCreator extends Lambda<DialogTitle> implements Function1<Context, DialogTitle> {
    public static final DialogTitleCreator INSTANCE = new DialogTitleCreator();

    @Override
    @NotNull
    public final DialogTitle invoke(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        return new DialogTitle(context);
    }

    public DialogTitleCreator() {
        // Arity 1: the function takes one Context argument.
        super(1);
    }
}
