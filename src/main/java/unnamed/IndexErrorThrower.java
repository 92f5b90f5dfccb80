/*
 * Kotlin one-argument lambda that never returns normally: invoking it throws
 * IndexOutOfBoundsException naming the index stored at construction. super(1) declares the arity,
 * and the Void return type marks that no value ever comes back.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexErrorThrower extends Lambda implements Function1 {
   public final int index;

   @NotNull
   public final Void throwIndexError(int index) {
      throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + ".");
   }

   public IndexErrorThrower(int index) {
      super(1);
      this.index = index;
   }

   @Override
   public Object invoke(Object value) {
      return this.throwIndexError(((Number)value).intValue());
   }
}
