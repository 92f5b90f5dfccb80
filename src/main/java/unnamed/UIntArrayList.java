/*
 * Read-only List of UInt over an int array that holds the unsigned values' raw bits. The array is
 * not copied, so later writes to it are visible. Lookups unwrap UInt to its bits and search
 * through UIntArrays and ArrayAddersKt helpers.
 */
package unnamed;

import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.AbstractList;
import kotlin.UInt;

public final class UIntArrayList extends AbstractList<UInt> implements RandomAccess {
   public final int[] array;

   public UIntArrayList(int[] array) {
      this.array = array;
   }

   @Override
   public final boolean contains(Object element) {
      // Only UInt arguments can match, so an Integer 5 gives false. Matching is on raw bits, so
      // UInt 4294967295 finds an element stored as -1.
      return element instanceof UInt?this.containsInt(((UInt)element).getValue()):false;
   }

   @Override
   public final int indexOf(Object element) {
      return element instanceof UInt?this.indexOfInt(((UInt)element).getValue()):-1;
   }

   @Override
   public boolean isEmpty() {
      return UIntArrays.isEmpty(this.array);
   }

   @Override
   public final int lastIndexOf(Object element) {
      return element instanceof UInt?this.lastIndexOfInt(((UInt)element).getValue()):-1;
   }

   public boolean containsInt(int element) {
      return UIntArrays.contains(this.array, element);
   }

   public int indexOfInt(int element) {
      return ArrayAddersKt.indexOfInt(this.array, element);
   }

   public int lastIndexOfInt(int element) {
      return ArrayAddersKt.lastIndexOfInt(this.array, element);
   }

   @Override
   @NotNull
   public UInt get(int index) {
      // The stored bits are read and wrapped through UInt.of on every call.
      return UInt.of(UIntArrays.get(this.array, index));
   }

   @Override
   public int size() {
      return UIntArrays.getSize(this.array);
   }
}
