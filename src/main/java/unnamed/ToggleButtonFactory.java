/*
 * Kotlin one-argument function object that builds a new ToggleButton for the given Context.
 * INSTANCE is a shared singleton because the object holds no state.
 */
package unnamed;

import android.content.Context;
import android.widget.ToggleButton;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleButtonFactory extends Lambda<ToggleButton> implements Function1<Context, ToggleButton> {
   public static final ToggleButtonFactory INSTANCE = new ToggleButtonFactory();

   public ToggleButtonFactory() {
      // super(1) declares arity one, matching Function1.
      super(1);
   }

   @Override
   @NotNull
   public final ToggleButton invoke(@NotNull Context ctx) {
      // A null ctx throws here, before any view is made.
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      return new ToggleButton(ctx);
   }
}
