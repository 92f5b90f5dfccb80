/*
 * Lazy sequence that pairs a source sequence with a transformer. Each iterator() call builds a new
 * TransformingIterator over this object, and the static getters expose both fields.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TransformingSequence<T, R> implements ElementSequence<R> {
    public final ElementSequence<T> sequence;
    public final Folder<Integer, T, R> transformer;

    public TransformingSequence(@NotNull ElementSequence<? extends T> sequence, @NotNull Folder<? super Integer, ? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // The constructor rejects null arguments first. It then narrows the wildcard parameter
        // types with unchecked casts so that the fields hold exact types.
        this.sequence = (ElementSequence<T>) sequence;
        this.transformer = (Folder<Integer, T, R>) transformer;
    }

    public static final ElementSequence getSequence(TransformingSequence transformingSequence) {
        return transformingSequence.sequence;
    }

    public static final Folder getTransformer(TransformingSequence transformingSequence) {
        return transformingSequence.transformer;
    }

    @Override
    @NotNull
    public Iterator<R> iterator() {
        return new TransformingIterator(this);
    }
}
