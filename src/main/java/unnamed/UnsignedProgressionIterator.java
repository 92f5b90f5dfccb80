/*
 * Iterator over an unsigned progression from first to last by step. hasNext simply returns
 * finalElement. Each a() call returns next and adds step until next equals last; at last, one call
 * returns it and clears finalElement, and a later call throws NoSuchElementException. With
 * finalElement true at the start, first 1, last 5 and step 2 yield 1, 3, 5.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;

@ExperimentalUnsignedTypes
@SinceKotlin(
   version = "1.3"
)
public final class UnsignedProgressionIterator extends wYa {
   public UnsignedProgressionIterator(int first, int last, int step) {
      this.last = last;
      this.finalElement = step > 0?(YVa.a(first, last) <= 0):(YVa.a(first, last) >= 0);
      HVa.b(step);
      this.step = step;
      // When finalElement starts false, next is set to last, so hasNext is false and a() throws at
      // once.
      this.next = !this.finalElement?this.last:first;
   }

   @Override
   public int a() {
      int value = this.next;
      if(value == this.last) {
         if(!this.finalElement) {
            throw new NoSuchElementException();
         }

         this.finalElement = false;
      } else {
         this.next = this.next + this.step;
         HVa.b(this.next);
      }

      return value;
   }

   @Override
   public boolean hasNext() {
      return this.finalElement;
   }

   public UnsignedProgressionIterator(int first, int last, int step, rbb marker) {
      this(first, last, step);
   }

   public int next;
   public boolean finalElement;
   public final int last;
   public final int step;
}
