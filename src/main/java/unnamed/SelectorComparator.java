/*
 * Comparator that orders elements by a key taken from the selector, largest key first.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class SelectorComparator<T> implements Comparator<T> {
   public final Function1 selector;

   public SelectorComparator(Function1 selector) {
      this.selector = selector;
   }

   // Orders by the selected key in descending order.
   @Override
   public final int compare(T first, T second) {
      // Arguments are swapped, so keys 1 and 3 compare as 3 against 1, which puts 3 first.
      return ComparableUtil.compareValues((Comparable)this.selector.invoke(second), (Comparable)this.selector.invoke(first));
   }
}
