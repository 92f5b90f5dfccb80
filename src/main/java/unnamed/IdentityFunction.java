/*
 * A single shared Kotlin one-argument function that returns its argument unchanged. The super(1)
 * call declares its arity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements Function1 {
   public static final IdentityFunction INSTANCE = new IdentityFunction();

   @Override
   public final Object invoke(Object it) {
      return it;
   }

   public IdentityFunction() {
      super(1);
   }
}
