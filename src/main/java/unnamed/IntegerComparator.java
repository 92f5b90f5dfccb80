/*
 * Integer comparator for ascending order that returns 1 for equal values, so it never reports 0.
 */
package unnamed;

import java.util.Comparator;

public class IntegerComparator implements Comparator<Integer> {
   public final ModeController host;

   public IntegerComparator(ModeController host) {
      this.host = host;
   }

   @Override
   public int compare(Integer o1, Integer o2) {
      return o1 >= o2 ? 1 : -1;
   }
}
