/*
 * A stateless Kotlin function that builds a new RadioButton for the given Context on each call;
 * INSTANCE is the shared copy.
 */
package unnamed;

import android.content.Context;
import android.widget.RadioButton;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RadioButtonFactory extends Lambda<RadioButton> implements Function1<Context, RadioButton> {
    public static final RadioButtonFactory INSTANCE = new RadioButtonFactory();

    @Override
    @NotNull
    public final RadioButton invoke(@NotNull Context ctx) {
        // A null context is rejected before any view is built.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new RadioButton(ctx);
    }

    public RadioButtonFactory() {
        // The 1 passed to Lambda is the function's arity.
        super(1);
    }
}
