/*
 * Kotlin function object, shared through INSTANCE, that maps a Class to its canonical name. When a
 * class has none, such as an anonymous or local class, the Kotlin intrinsic check throws instead
 * of returning null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CanonicalNameFunction extends Lambda<String> implements Function1<Class<?>, String> {
    public static final CanonicalNameFunction INSTANCE = new CanonicalNameFunction();

    @Override
    public final String invoke(Class<?> it) {
        String canonicalName = it.getCanonicalName();
        Intrinsics.checkExpressionValueIsNotNull(canonicalName, "it.canonicalName");
        return canonicalName;
    }

    public CanonicalNameFunction() {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
    }
}
