/*
 * Fixed-size, read-only List view over an HttpBody array, reading items straight from the array by
 * index.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ByteStringList extends AbstractList<HttpBody> implements RandomAccess {
   public final HttpBody[] items;

   @Override
   public HttpBody get(int index) {
      return this.items[index];
   }

   @Override
   public int size() {
      return this.items.length;
   }

   public ByteStringList(HttpBody[] items) {
      this.items = items;
   }

   /**
    * of clones the varargs array, so later changes to the caller's array do not show in the list;
    * the constructor wraps its array without copying.
    */
   public static ByteStringList of(HttpBody... bodies) {
      return new ByteStringList((HttpBody[])bodies.clone());
   }
}
