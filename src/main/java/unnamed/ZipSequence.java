package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * Sequence whose values are built from two sequences by the given transform.
 */
public final class ZipSequence<T1, T2, V> implements feb<V> {
    public final feb<T1> sequence1;
    public final feb<T2> sequence2;
    public final Oab<T1, T2, V> transform;

    public ZipSequence(@NotNull feb<? extends T1> sequence1, @NotNull feb<? extends T2> sequence2, @NotNull Oab<? super T1, ? super T2, ? extends V> transform) {
        Ebb.f(sequence1, "sequence1");
        Ebb.f(sequence2, "sequence2");
        Ebb.f(transform, "transform");
        // The casts only widen what the wildcards allow: the sequences are read from and the
        // transform is called with their elements.
        this.sequence1 = (feb<T1>) sequence1;
        this.sequence2 = (feb<T2>) sequence2;
        this.transform = (Oab<T1, T2, V>) transform;
    }

    @Override
    @NotNull
    public Iterator<V> iterator() {
        // Each call creates a new deb over this sequence.
        return new deb(this);
    }

    /**
     * Static accessors for the three fields.
     */
    public static final feb getSequence1(ZipSequence zipSequence) {
        return zipSequence.sequence1;
    }

    public static final feb getSequence2(ZipSequence zipSequence) {
        return zipSequence.sequence2;
    }

    public static final Oab getTransform(ZipSequence zipSequence) {
        return zipSequence.transform;
    }
}
