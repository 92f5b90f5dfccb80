package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless function from CharSequence to String; reuse INSTANCE. A null argument fails the
 * parameter check.
 */
public final class CharSequenceToString extends LambdaBase<String> implements Function1<CharSequence, String> {
   public static final CharSequenceToString INSTANCE;

   @Override
   @NotNull
   public final String invoke(@NotNull CharSequence it) {
      NullChecks.checkParameterNotNull(it, "it");
      return it.toString();
   }

   public CharSequenceToString() {
      super(1);
   }

   static {
      CharSequenceToString instance = new CharSequenceToString();
      INSTANCE = instance;
   }
}
