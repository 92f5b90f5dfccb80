/*
 * Adapts an MZa to the AZa interface. Five of the overridden methods forward straight to static
 * helpers in AZa.a, passing this instance along with their arguments, and getKey always returns
 * AZa.c. Only b(continuation) uses the held interceptor: the continuation goes through h_a.a, then
 * interceptor.c, and that result goes through h_a.a again.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InterceptorContext implements AZa {
    @NotNull
    public final MZa interceptor;

    @Override
    public <R> R a(R r, @NotNull Function2<? super R, ? super DZa.b, ? extends R> operation) {
        Intrinsics.checkParameterIsNotNull(operation, "operation");
        return AZa.a.a(this, r, operation);
    }

    @Override
    @NotNull
    public DZa b(@NotNull DZa.c<?> key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return AZa.a.b(this, key);
    }

    @Override
    @NotNull
    public DZa.c<?> getKey() {
        return AZa.c;
    }

    @Override
    @Nullable
    public <E extends DZa.b> E a(@NotNull DZa.c<E> key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return AZa.a.a(this, key);
    }

    @Override
    @NotNull
    public DZa a(@NotNull DZa context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return AZa.a.a(this, context);
    }

    @Override
    @NotNull
    public <T> zZa<T> b(@NotNull zZa<? super T> continuation) {
        Intrinsics.checkParameterIsNotNull(continuation, "continuation");
        return h_a.a(this.interceptor.c(h_a.a(continuation)));
    }

    @NotNull
    public final MZa getInterceptor() {
        return this.interceptor;
    }

    @Override
    public void a(@NotNull zZa<?> continuation) {
        Intrinsics.checkParameterIsNotNull(continuation, "continuation");
        AZa.a.a(this, continuation);
    }

    /**
     * The interceptor is null-checked once here and is never replaced, since the field is final.
     */
    public InterceptorContext(@NotNull MZa interceptor) {
        Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");
        this.interceptor = interceptor;
    }
}
