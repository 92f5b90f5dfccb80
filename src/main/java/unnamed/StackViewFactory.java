/*
 * Kotlin function object that builds a new StackView for whatever Context it is given; the shared
 * INSTANCE holds no state, so it can be reused.
 */
package unnamed;

import android.content.Context;
import android.widget.StackView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StackViewFactory extends Lambda<StackView> implements Function1<Context, StackView> {
   public static final StackViewFactory INSTANCE = new StackViewFactory();

   @Override
   @NotNull
   public final StackView invoke(@NotNull Context ctx) {
      return new StackView(ctx);
   }

   public StackViewFactory() {
      // Arity 1 tells the Kotlin runtime this lambda takes one argument.
      super(1);
   }
}
