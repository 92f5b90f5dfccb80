/*
 * Wraps a sequence so that iteration yields each element paired with its position, counting from
 * zero.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IndexingIterator;

public final class IndexingSequence<T> implements Sequence<IndexedValue<? extends T>> {
   public final Sequence<T> sequence;

   public IndexingSequence(@NotNull Sequence<? extends T> sequence) {
      Intrinsics.checkParameterIsNotNull(sequence, "sequence");
      this.sequence = (Sequence<T>) sequence;
   }

   public static final Sequence getSequence(IndexingSequence indexingSequence) {
      return indexingSequence.sequence;
   }

   @Override
   @NotNull
   public Iterator<IndexedValue<? extends T>> iterator() {
      // A new inner iterator is made on each call, so every iteration starts again at index 0.
      return new IndexingIterator(this.sequence.iterator());
   }
}
