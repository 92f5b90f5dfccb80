/*
 * Singleton Kotlin function that builds a MultiAutoCompleteTextView from a context, for code that
 * takes a view factory.
 */
package unnamed;

import android.content.Context;
import android.widget.MultiAutoCompleteTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiAutoCompleteTextViewFactory extends Lambda<MultiAutoCompleteTextView> implements Function1<Context, MultiAutoCompleteTextView> {
    public static final MultiAutoCompleteTextViewFactory INSTANCE = new MultiAutoCompleteTextViewFactory();

    public MultiAutoCompleteTextViewFactory() {
        // The 1 passed to Lambda is the function's arity, which matches Function1.
        super(1);
    }

    @Override
    @NotNull
    public final MultiAutoCompleteTextView invoke(@NotNull Context context) {
        // A null context throws here, and each call returns a new view rather than a shared one.
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        return new MultiAutoCompleteTextView(context);
    }
}
