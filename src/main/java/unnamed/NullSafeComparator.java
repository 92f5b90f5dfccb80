/*
 * Orders nulls before non-null values and uses the wrapped comparator only when both sides are
 * non-null. Identical references, including two nulls, compare as 0 without reaching the wrapped
 * comparator.
 */
package unnamed;

import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

public final class NullSafeComparator<T> implements Comparator<T> {
   public final Comparator comparator;

   public NullSafeComparator(Comparator comparator) {
      this.comparator = comparator;
   }

   @Override
   public final int compare(@Nullable T a, @Nullable T b) {
      // nulls sort first
      return a == b ? 0 : a == null ? -1 : b == null ? 1 : comparator.compare(a, b);
   }
}
