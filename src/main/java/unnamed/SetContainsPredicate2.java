/*
 * Kotlin one-argument predicate that reports whether an element is in the held HashSet, boxing the
 * answer to Boolean for Function1. The set is held by reference, so later changes to it change the
 * results.
 */
package unnamed;

import java.util.HashSet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetContainsPredicate2 extends Lambda implements Function1 {
    public final HashSet set;

    @Override
    public Object invoke(Object element) {
        return this.contains(element) ? Boolean.TRUE : Boolean.FALSE;
    }

    public final boolean contains(Object element) {
        HashSet target = this.set;
        return target.contains(element);
    }

    public SetContainsPredicate2(HashSet set) {
        super(1);
        this.set = set;
    }
}
