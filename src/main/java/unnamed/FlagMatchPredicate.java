/*
 * Predicate over enum constants that implement IntValued, invoked through the Kotlin Function1
 * interface.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlagMatchPredicate extends Lambda implements Function1 {
    public FlagMatchPredicate(int flags) {
        super(1);

        this.flags = flags;
    }


    public final boolean matches(Enum e) {
        IntValued valued = (IntValued) e;
        // A constant matches when the flag bits masked by its priority equal its value, e.g. flags
        // 6, priority 2, value 2: 6 & 2 = 2, a match.
        return (flags & valued.getPriority()) == valued.getValue();
    }

    @Override
    public Object invoke(Object p1) {
        return this.matches((Enum) p1);
    }

    public final int flags;
}
