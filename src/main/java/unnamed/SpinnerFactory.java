/*
 * A shared Kotlin one-argument function object that builds a new Spinner for each Context it is
 * invoked with.
 */
package unnamed;

import android.content.Context;
import android.widget.Spinner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpinnerFactory extends Lambda<Spinner> implements Function1<Context, Spinner> {
   public static final SpinnerFactory INSTANCE = new SpinnerFactory();

   @Override
   @NotNull
   public final Spinner invoke(@NotNull Context ctx) {
      // A null context fails this check with an exception before any Spinner is built.
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      return new Spinner(ctx);
   }

   public SpinnerFactory() {
      super(1);
   }
}
