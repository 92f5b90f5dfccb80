/*
 * Abstract base that adds no behaviour; the second constructor passes the receiver up to
 * ReferenceBase.
 */
package unnamed;

import kotlin.SinceKotlin;

public abstract class BaseContinuation extends ReferenceBase implements SetterOwner {
   public BaseContinuation() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public BaseContinuation(Object receiver) {
      super(receiver);
   }
}
