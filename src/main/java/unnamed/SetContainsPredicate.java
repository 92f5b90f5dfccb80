/*
 * Kotlin one-argument function that tests membership in a captured HashSet and returns a boxed
 * Boolean from invoke.
 */
package unnamed;

import java.util.HashSet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetContainsPredicate extends Lambda implements Function1 {
    public final HashSet set;

    public final boolean containsElement(Object element) {
        // The set is read live, so elements added after construction count. Lookup relies on the
        // elements' hashCode and equals.
        return set.contains(element);
    }

    @Override
    public Object invoke(Object element) {
        return containsElement((Object) element);
    }

    public SetContainsPredicate(HashSet hashSet) {
        super(1);
        this.set = hashSet;
    }
}
