/*
 * Stores two feb sequences and a Function2 after null checks. iterator() builds a new deb over
 * this object on every call. The static getters return the stored sources and transform of a given
 * instance.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sequence whose values are built from two sequences by the given transform.
 */
public final class ZipSequence<T1, T2, V> implements feb<V> {
    public final feb<T1> sequence1;
    public final feb<T2> sequence2;
    public final Function2<T1, T2, V> transform;

    public ZipSequence(@NotNull feb<? extends T1> sequence1, @NotNull feb<? extends T2> sequence2, @NotNull Function2<? super T1, ? super T2, ? extends V> transform) {
        // Null arguments fail here, reported by name, before any field is assigned.
        Intrinsics.checkParameterIsNotNull(sequence1, "sequence1");
        Intrinsics.checkParameterIsNotNull(sequence2, "sequence2");
        Intrinsics.checkParameterIsNotNull(transform, "transform");
        // The casts only drop the wildcard bounds. They hold because values are only read out as
        // T1 and T2 and the transform only produces a V.
        this.sequence1 = (feb<T1>) sequence1;
        this.sequence2 = (feb<T2>) sequence2;
        this.transform = (Function2<T1, T2, V>) transform;
    }

    @Override
    @NotNull
    public Iterator<V> iterator() {
        return new deb(this);
    }

    public static final feb getSequence1(ZipSequence zipSequence) {
        return zipSequence.sequence1;
    }

    public static final feb getSequence2(ZipSequence zipSequence) {
        return zipSequence.sequence2;
    }

    public static final Function2 getTransform(ZipSequence zipSequence) {
        return zipSequence.transform;
    }
}
