/*
 * Turns a one-argument Kotlin function and a fixed WeakRefHolder into a zero-argument function, so
 * invoke() calls the function with that holder and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BoundFunctionCall extends Lambda implements Function0 {
    public final Function1 function;
    public final WeakRefHolder argument;

    @Override
    public final Object invoke() {
        return this.function.invoke(this.argument);
    }

    public BoundFunctionCall(Function1 function, WeakRefHolder argument) {
        super(0);
        this.function = function;
        this.argument = argument;
    }
}
