/*
 * A shared, stateless Kotlin function object that turns a non-null Context into a new ZoomButton
 * on each call. INSTANCE is built once in the static initializer, and the arity 1 passed to Lambda
 * matches its single parameter.
 */
package unnamed;

import android.content.Context;
import android.widget.ZoomButton;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a ZoomButton for a context.
 */
public final class ZoomButtonFactory extends Lambda<ZoomButton> implements Function1<Context, ZoomButton> {
   public static final ZoomButtonFactory INSTANCE;

   @Override
   @NotNull
   public final ZoomButton invoke(@NotNull Context ctx) {
      // A null ctx throws here before any button is built.
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      return new ZoomButton(ctx);
   }

   public ZoomButtonFactory() {
      super(1);
   }

   static {
      INSTANCE = new ZoomButtonFactory();
   }
}
