/*
 * Singleton Kotlin Function1 that turns any CharSequence into a String through toString, failing
 * fast with Kotlin's null-parameter exception when given null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CharSequenceToString extends Lambda<String> implements Function1<CharSequence, String> {
   public static final CharSequenceToString INSTANCE;

   @Override
   @NotNull
   public final String invoke(@NotNull CharSequence it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return it.toString();
   }

   public CharSequenceToString() {
      // The 1 is the function's arity, matching Function1's single CharSequence argument.
      super(1);
   }

   static {
      CharSequenceToString instance = new CharSequenceToString();
      INSTANCE = instance;
   }
}
