/*
 * Exposes a boolean array as a read-only, random-access List of Boolean. It stores the given array
 * reference, so later writes to that array show through the list. Lookups unbox the argument and
 * hand the primitive search to ArrayAddersKt.
 */
package unnamed;

import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;

public final class BooleanArrayList extends AbstractReadOnlyList<Boolean> implements RandomAccess {
   public final boolean[] values;

   public BooleanArrayList(boolean[] values) {
      super();
      this.values = values;
   }

   @Override
   public final boolean contains(Object element) {
      // Anything that isn't a Boolean, null included, can't be in the list, so the answer is false
      // without searching.
      return !(element instanceof Boolean) ? false : this.containsValue(((Boolean)element).booleanValue());
   }

   public boolean containsValue(boolean element) {
      return ArrayAddersKt.contains(this.values, element);
   }

   @Override
   @NotNull
   public Boolean get(int index) {
      // Autoboxes the primitive; an index outside 0..length-1 throws
      // ArrayIndexOutOfBoundsException.
      return this.values[index];
   }

   @Override
   public final int indexOf(Object element) {
      // Non-Boolean arguments give -1, the List convention for not found.
      return !(element instanceof Boolean) ? -1 : this.indexOfValue(((Boolean)element).booleanValue());
   }

   public int indexOfValue(boolean element) {
      return ArrayAddersKt.indexOf(this.values, element);
   }

   @Override
   public boolean isEmpty() {
      boolean empty;
      // Empty exactly when the backing array has length zero.
      if (this.values.length == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final int lastIndexOf(Object element) {
      return !(element instanceof Boolean) ? -1 : this.lastIndexOfValue(((Boolean)element).booleanValue());
   }

   public int lastIndexOfValue(boolean element) {
      return ArrayAddersKt.lastIndexOf(this.values, element);
   }

   @Override
   public int getSize() {
      return this.values.length;
   }
}
