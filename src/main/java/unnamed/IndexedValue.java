/*
 * Immutable pair of an int index and a value, with value-based equality, hash and text form, plus
 * copy helpers. Two instances are equal when both their indexes and their values match; two null
 * values count as equal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue<T> {
   public final int index;
   public final T value;

   public IndexedValue(int index, T value) {
      this.index = index;
      this.value = value;
   }

   public final int getIndex() {
      return this.index;
   }

   public final T getValue() {
      return this.value;
   }

   // Bits of mask choose which arguments fall back to the values of the given instance.
   public static IndexedValue copy$default(IndexedValue indexedValue, int index, Object value, int mask, Object handler) {
      // Example: mask 1 keeps this instance's index and uses the passed value; mask 3 returns a
      // copy equal to the original.
      if ((mask & 1) != 0) {
         index = indexedValue.index;
      }

      if ((mask & 2) != 0) {
         value = indexedValue.value;
      }

      return indexedValue.copy(index, value);
   }

   public final int component1() {
      return this.index;
   }

   @NotNull
   public final IndexedValue<T> copy(int index, T value) {
      return new IndexedValue<>(index, value);
   }

   public final T component2() {
      return this.value;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same instance returns true before any field is compared.
      if (this != other) {
         if (other instanceof IndexedValue) {
            IndexedValue otherValue = (IndexedValue)other;
            if (this.index == otherValue.index && Intrinsics.areEqual(this.value, otherValue.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Example: index 2 with a null value hashes to 62; a non-null value adds its own hash to
      // that.
      int result = this.index * 31;
      T value = this.value;
      return result + (value != null ? value.hashCode() : 0);
   }

   @NotNull
   @Override
   public String toString() {
      return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
   }
}
