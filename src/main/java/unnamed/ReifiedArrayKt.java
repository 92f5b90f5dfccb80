/*
 * emptyArray records a reified-type marker for T? and then throws null, so running this body
 * directly always ends in an exception.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReifiedArrayKt {
   @NotNull
   public static final <T> T[] emptyArray() {
      Intrinsics.reifiedOperationMarker(0, "T?");
      throw null;
   }
}
