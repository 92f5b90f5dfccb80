/*
 * Function that returns its non-null string argument unchanged. IDENTITY is one shared instance,
 * and a null argument fails the Kotlin check.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringIdentity extends FunctionBase<String> implements Function1<String, String> {
   public static final StringIdentity IDENTITY = new StringIdentity();

   @Override
   @NotNull
   public final String invoke(@NotNull String line) {
      Intrinsics.checkParameterIsNotNull(line, "line");
      return line;
   }

   public StringIdentity() {
      super(1);
   }
}
