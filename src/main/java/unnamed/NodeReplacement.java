/*
 * Subclass of djb.a that keeps a fixed initial djb and records a current one. b(affected, next)
 * stores next as current, and the no-argument a() and b() return initial and current. c wraps next
 * through djb.c. The two-argument a that takes an Object returns cjb.h() only when next is an hjb.
 * a(affected, next) passes initial and next to djb.b. None of these overrides uses affected beyond
 * its null check.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NodeReplacement extends djb.a {
    @Nullable
    public djb current;
    public final djb initial;

    public NodeReplacement(djb initial) {
        this.initial = initial;
    }

    @Override
    @Nullable
    public djb a() {
        return this.initial;
    }

    @Override
    @Nullable
    public djb b() {
        return this.current;
    }

    public void setCurrent(@Nullable djb current) {
        this.current = current;
    }

    @Override
    @Nullable
    public Object b(@NotNull djb affected, @NotNull djb next) {
        Intrinsics.checkParameterIsNotNull(affected, "affected");
        Intrinsics.checkParameterIsNotNull(next, "next");
        this.setCurrent(next);
        return null;
    }

    @Override
    @NotNull
    public hjb c(@NotNull djb affected, @NotNull djb next) {
        Intrinsics.checkParameterIsNotNull(affected, "affected");
        Intrinsics.checkParameterIsNotNull(next, "next");
        return djb.c(next);
    }

    @Override
    @Nullable
    public Object a(@NotNull djb affected, @NotNull Object next) {
        Intrinsics.checkParameterIsNotNull(affected, "affected");
        Intrinsics.checkParameterIsNotNull(next, "next");
        return next instanceof hjb ? cjb.h() : null;
    }

    @Override
    public void a(@NotNull djb affected, @NotNull djb next) {
        Intrinsics.checkParameterIsNotNull(affected, "affected");
        Intrinsics.checkParameterIsNotNull(next, "next");
        djb.b(this.initial, next);
    }
}
