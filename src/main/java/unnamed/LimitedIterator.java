/*
 * Yields at most a fixed number of elements from an inner iterator; both the count and the inner
 * sequence are read from a TakeSequence at construction, and index counts down as elements are
 * returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.TakeSequence;

public final class LimitedIterator implements Iterator, KMappedMarker {
   public final TakeSequence sequence;
   // number of elements that may still be returned
   public int index;
   @NotNull
   public final Iterator iterator;

   public LimitedIterator(TakeSequence sequence) {
      this.sequence = sequence;
      this.index = TakeSequence.a(sequence);
      this.iterator = TakeSequence.b(sequence).iterator();
   }

   public final int getIndex() {
      return this.index;
   }

   public final void setIndex(int index) {
      this.index = index;
   }

   @Override
   public boolean hasNext() {
      boolean hasMore;
      // Both limits apply: a count of 2 over five inner elements gives false after two next calls,
      // and over one inner element false after one.
      if(this.index > 0 && this.iterator.hasNext()) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public Object next() {
      // Only the count is checked here, so once the inner iterator is exhausted its own next
      // decides what is thrown.
      if(this.index == 0) {
         throw new NoSuchElementException();
      } else {
         --this.index;
         return this.iterator.next();
      }
   }

   @NotNull
   public final Iterator getIterator() {
      return this.iterator;
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
