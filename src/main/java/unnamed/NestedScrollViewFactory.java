/*
 * Stateless factory shared through INSTANCE that builds a new Anko _NestedScrollView for a
 * context; a null context makes the Kotlin check throw.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.anko.support.v4._NestedScrollView;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NestedScrollViewFactory extends Lambda<_NestedScrollView> implements Function1<Context, _NestedScrollView> {
   public static final NestedScrollViewFactory INSTANCE = new NestedScrollViewFactory();

   @Override
   @NotNull
   public final _NestedScrollView invoke(@NotNull Context ctx) {
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      return new _NestedScrollView(ctx);
   }

   public NestedScrollViewFactory() {
      // 1 is the lambda's arity, matching Function1.
      super(1);
   }
}
