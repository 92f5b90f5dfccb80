/*
 * Wraps an iterator so that each element comes paired with its zero-based position. next reads the
 * int counter and advances it before fetching the element, while hasNext defers to the wrapped
 * iterator. Removal is refused.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IndexedIterator<T> implements Iterator<IndexedValue<? extends T>>, KMappedMarker {
   public int index;
   public final Iterator<T> iterator;

   public IndexedIterator(@NotNull Iterator<? extends T> iterator) {
      Intrinsics.checkParameterIsNotNull(iterator, "iterator");
      this.iterator = (Iterator<T>) iterator;
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   @NotNull
   public final IndexedValue<T> next() {
      int current = this.index;
      this.index = current + 1;
      // After Integer.MAX_VALUE elements the counter wraps negative. That case goes to
      // throwIndexOverflow, and the following throw null ensures the element fetch is never
      // reached with a negative index.
      if (current < 0) {
         ListUtilsKt.throwIndexOverflow();
         throw null;
      }
      T value = this.iterator.next();
      return new IndexedValue<>(current, value);
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
