/*
 * Kotlin one-argument function that tests whether its argument is in the captured collection,
 * usable wherever a Function1 predicate is expected.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionContainsPredicate extends Lambda implements Function1 {
    public final Collection collection;

    public CollectionContainsPredicate(Collection collection) {
        super(1);
        this.collection = collection;
    }

    @Override
    public Object invoke(Object o) {
        // Function1 returns Object, so the boolean result is boxed here.
        return containsElement(o);
    }

    public final boolean containsElement(Object t) {
        return this.collection.contains(t);
    }
}
