/*
 * Kotlin-style set builders. One returns an immutable one-element set, and two overloads return a
 * mutable TreeSet filled from varargs by ArrayAddersKt.toCollection.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class SetBuildersKt {
    @NotNull
    public static final <T> Set<T> singletonSet(T element) {
        Set<T> singleton = Collections.singleton(element);
        Intrinsics.checkExpressionValueIsNotNull(singleton, "java.util.Collections.singleton(element)");
        return singleton;
    }

    @NotNull
    public static final <T> TreeSet<T> treeSetOf(@NotNull T... elements) {
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        TreeSet set = new TreeSet();
        ArrayAddersKt.toCollection(elements, set);
        return set;
    }

    @NotNull
    public static final <T> TreeSet<T> treeSetOf(@NotNull Comparator<? super T> comparator, @NotNull T... elements) {
        Intrinsics.checkParameterIsNotNull(comparator, "comparator");
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        TreeSet set = new TreeSet(comparator);
        ArrayAddersKt.toCollection(elements, set);
        return set;
    }
}
