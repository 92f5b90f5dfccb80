package unnamed;

import android.content.Context;
import android.widget.Spinner;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless shared instance. Each invoke builds a new Spinner bound to the given context.
 */
public final class SpinnerFactory extends LambdaBase<Spinner> implements Kab<Context, Spinner> {
   public static final SpinnerFactory INSTANCE = new SpinnerFactory();

   @Override
   @NotNull
   public final Spinner invoke(@NotNull Context ctx) {
      Ebb.f(ctx, "ctx");
      return new Spinner(ctx);
   }

   public SpinnerFactory() {
      super(1);
   }
}
