/*
 * Adapts a Kotlin Function1 into an Interceptor2. intercept passes the chain to the function and
 * casts whatever it returns to Response, so the function must return a Response.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class FunctionInterceptor implements Interceptor2 {
    public final Function1 function;

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor2.Chain chain) {
        return (Response) this.function.invoke(chain);
    }

    public FunctionInterceptor(Function1 function) {
        this.function = function;
    }

}
