/*
 * Single shared Kotlin function object that creates a new FitWindowsLinearLayout from a given
 * non-null Context, for code that takes a view factory.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.FitWindowsLinearLayout;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FitWindowsLinearLayoutFactory extends Lambda<FitWindowsLinearLayout> implements Function1<Context,
        FitWindowsLinearLayout> {
    public static final FitWindowsLinearLayoutFactory INSTANCE = new FitWindowsLinearLayoutFactory();

    public FitWindowsLinearLayoutFactory() {
        // Passes 1 as the Lambda arity, matching invoke's single Context argument.
        super(1);
    }

    @NotNull
    @Override
    public final FitWindowsLinearLayout invoke(@NotNull Context ctx) {
        // Rejects a null ctx with an exception before the layout constructor runs.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new FitWindowsLinearLayout(ctx);
    }
}
