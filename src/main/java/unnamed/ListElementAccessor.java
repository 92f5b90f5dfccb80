/*
 * One-argument function over an ElementList: invoke unboxes a Number to an int index and returns
 * the list's element there, so Long 3 reads index 3 and a non-number throws ClassCastException.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

public final class ListElementAccessor extends FunctionBase implements Function1 {
   public final ElementList list;

   @Nullable
   public final ListItem getElement(int index) {
      return this.list.get(index);
   }

   @Override
   public Object invoke(Object o) {
      return this.getElement(((Number)o).intValue());
   }

   public ListElementAccessor(ElementList list) {
      super(1);
      this.list = list;
   }
}
