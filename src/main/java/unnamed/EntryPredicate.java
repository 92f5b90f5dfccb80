package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EntryPredicate extends Fbb implements Kab {
    public final Oab predicate;

    /**
     * Passes the entry's c() and d() to the predicate; a null result would throw on unboxing.
     */
    public final boolean matches(@NotNull OXa it) {
        Ebb.f(it, "it");
        return ((Boolean) this.predicate.e(it.c(), it.d())).booleanValue();
    }

    @Override
    public Object invoke(Object o) {
        return this.matches((OXa) o);
    }

    public EntryPredicate(Oab predicate) {
        super(1);
        this.predicate = predicate;
    }
}
