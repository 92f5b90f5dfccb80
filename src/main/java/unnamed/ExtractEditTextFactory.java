/*
 * Single shared Kotlin function object that builds a new ExtractEditText for any non-null Context
 * it receives.
 */
package unnamed;

import android.content.Context;
import android.inputmethodservice.ExtractEditText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtractEditTextFactory extends Lambda<ExtractEditText>
        implements Function1<Context, ExtractEditText> {
    public static final ExtractEditTextFactory INSTANCE = new ExtractEditTextFactory();

    public ExtractEditTextFactory() {
        // Passes 1 to Lambda as the arity, matching the one Context parameter of Function1.
        super(1);
    }

    @NotNull
    @Override
    public final ExtractEditText invoke(@NotNull Context ctx) {
        // A null ctx fails here with an exception instead of reaching the widget constructor.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new ExtractEditText(ctx);
    }
}
