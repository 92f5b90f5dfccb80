/*
 * Predicate that matches an enum constant when the stored flags, masked by that constant's mask,
 * equal its value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlagMaskPredicate extends Lambda implements Function1 {
    public final int flags;

    public FlagMaskPredicate(int i) {
        super(1);
        this.flags = i;
    }

    public final boolean matches(Enum e) {
        IntValued flag = (IntValued) e;
        // Example: flags 0b0110, mask 0b0100, value 0b0100 gives 0b0100, a match; with value 0 it
        // would not match.
        return (this.flags & flag.getMask()) == flag.getValue();
    }

    @Override
    public Object invoke(Object o) {
        return matches((Enum) o);
    }
}
