/*
 * Stateless singleton Kotlin lambda that builds a new EditText for the given Context on every
 * call. It can be used wherever a Function1<Context, EditText> view factory is expected.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditTextFactory extends Lambda<EditText> implements Function1<Context, EditText> {
    public static final EditTextFactory INSTANCE = new EditTextFactory();

    @Override
    @NotNull
    public final EditText invoke(@NotNull Context ctx) {
        // A null Context throws before any view is built.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new EditText(ctx);
    }


    public EditTextFactory() {
        super(1);
    }
}
