/*
 * Sequence that pairs a source ElementSequence with a predicate from elements to Boolean. Both are
 * null-checked at construction and kept in final fields. Each iterator() call builds a new efb
 * over this instance, and the static access methods expose the predicate and the source to code
 * outside the class.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilteringSequence<T> implements ElementSequence<T> {
    public final Function1<T, Boolean> predicate;
    public final ElementSequence<T> sequence;

    public FilteringSequence(@NotNull ElementSequence<? extends T> sequence2, @NotNull Function1<? super T, Boolean> predicate2) {
        Intrinsics.checkParameterIsNotNull(sequence2, "sequence");
        Intrinsics.checkParameterIsNotNull(predicate2, "predicate");
        // Unchecked casts widen the wildcard parameter types so that the fields can use plain T.
        this.sequence = (ElementSequence<T>) sequence2;
        this.predicate = (Function1<T, Boolean>) predicate2;
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        return new efb(this);
    }

    public static final Function1 access$getPredicate$p(FilteringSequence filteringSequence) {
        return filteringSequence.predicate;
    }

    public static final ElementSequence access$getSequence$p(FilteringSequence filteringSequence) {
        return filteringSequence.sequence;
    }
}
