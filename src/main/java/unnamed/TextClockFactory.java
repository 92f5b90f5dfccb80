/*
 * Stateless singleton function that builds a new TextClock for a given Context, for use wherever a
 * Context-to-view factory is expected.
 */
package unnamed;

import android.content.Context;
import android.widget.TextClock;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextClockFactory extends Lambda<TextClock> implements Function1<Context, TextClock> {
   public static final TextClockFactory INSTANCE = new TextClockFactory();

   @NotNull
   public final TextClock invoke(@NotNull Context ctx) {
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      return new TextClock(ctx);
   }

   public TextClockFactory() {
      // Arity 1 matches Function1, and INSTANCE can be shared because the class holds no state.
      super(1);
   }
}
