/*
 * Iterates over an array from first to last element, one per next call, with no removal; index is
 * the position of the next element to return.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {

   public int index;
   @NotNull
   public final T[] array;

   public ArrayIterator(@NotNull T[] array) {
      Intrinsics.checkParameterIsNotNull(array, "array");
      this.array = array;
   }

   @NotNull
   public final T[] getArray() {
      return this.array;
   }

   @Override
   public boolean hasNext() {
      return this.index < this.array.length;
   }

   @Override
   public T next() {
      try {
         // The post-increment has already happened when the access fails past the end, so the
         // catch undoes it and index stays at array.length for later hasNext calls.
         return this.array[this.index++];
      } catch (ArrayIndexOutOfBoundsException e) {
         --this.index;
         throw new NoSuchElementException(e.getMessage());
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
