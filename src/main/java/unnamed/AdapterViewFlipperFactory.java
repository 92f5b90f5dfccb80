/*
 * A stateless Kotlin one-argument function that builds a new AdapterViewFlipper from the Context
 * it receives; callers share the single INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterViewFlipper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Creates an AdapterViewFlipper for the given context.
public final class AdapterViewFlipperFactory extends Lambda<AdapterViewFlipper> implements Function1<Context, AdapterViewFlipper> {
   public static final AdapterViewFlipperFactory INSTANCE;

   @Override
   @NotNull
   public final AdapterViewFlipper invoke(@NotNull Context ctx) {
      return new AdapterViewFlipper(ctx);
   }

   public AdapterViewFlipperFactory() {
      // The 1 is the function's arity, matching Function1's single Context parameter.
      super(1);
   }

   static {
      INSTANCE = new AdapterViewFlipperFactory();
   }
}
