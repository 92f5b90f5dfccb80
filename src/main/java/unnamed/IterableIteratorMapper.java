/*
 * Singleton one-argument function that maps an ElementSequence to its iterator; the untyped invoke
 * casts its argument, so any other type throws ClassCastException and null fails the parameter
 * check.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IterableIteratorMapper extends FunctionBase implements Function1 {
   public static final IterableIteratorMapper INSTANCE = new IterableIteratorMapper();

   @NotNull
   public final Iterator invoke(@NotNull ElementSequence sequence) {
      Intrinsics.checkParameterIsNotNull(sequence, "it");
      return sequence.iterator();
   }

   public IterableIteratorMapper() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return this.invoke((ElementSequence)o);
   }
}
