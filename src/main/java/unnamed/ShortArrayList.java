/*
 * Read-only random-access List that presents a short array as UnsignedShort values and stores a
 * reference to that array. Lookups unwrap the argument with toShort and search the raw values, so
 * matching is by bit pattern. get boxes the raw value at the index.
 */
package unnamed;

import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;

public final class ShortArrayList extends AbstractReadOnlyList<UnsignedShort> implements RandomAccess {
   public final short[] values;

   public ShortArrayList(short[] values) {
      super();
      this.values = values;
   }

   @Override
   public final boolean contains(Object element) {
      // Only UnsignedShort arguments can match; anything else, null included, gives false.
      return !(element instanceof UnsignedShort) ? false : this.containsValue(((UnsignedShort)element).toShort());
   }

   public boolean containsValue(short element) {
      return UnsignedShortArray.contains(this.values, element);
   }

   @Override
   @NotNull
   public UnsignedShort get(int index) {
      return UnsignedShort.box(UnsignedShortArray.get(this.values, index));
   }

   @Override
   public final int indexOf(Object element) {
      // Arguments that aren't UnsignedShort give -1.
      return !(element instanceof UnsignedShort) ? -1 : this.indexOfValue(((UnsignedShort)element).toShort());
   }

   public int indexOfValue(short element) {
      return ArrayAddersKt.indexOf(this.values, element);
   }

   @Override
   public boolean isEmpty() {
      // Emptiness and size come from UnsignedShortArray helpers on the same backing array.
      return UnsignedShortArray.isEmpty(this.values);
   }

   @Override
   public final int lastIndexOf(Object element) {
      return !(element instanceof UnsignedShort) ? -1 : this.lastIndexOfValue(((UnsignedShort)element).toShort());
   }

   public int lastIndexOfValue(short element) {
      return ArrayAddersKt.lastIndexOf(this.values, element);
   }

   @Override
   public int getSize() {
      return UnsignedShortArray.getSize(this.values);
   }
}
