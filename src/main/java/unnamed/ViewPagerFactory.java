/*
 * Shared function that builds an Anko _ViewPager for a Context. The single instance is created in
 * the static initializer when the class loads.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.anko.support.v4._ViewPager;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewPagerFactory extends Lambda<_ViewPager> implements Function1<Context, _ViewPager> {
   public static final ViewPagerFactory INSTANCE;

   @Override
   @NotNull
   public final _ViewPager invoke(@NotNull Context ctx) {
      // A null context throws here before the pager is built.
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      return new _ViewPager(ctx);
   }

   public ViewPagerFactory() {
      // 1 is the arity passed to Kotlin's Lambda base, matching the single Context argument.
      super(1);
   }

   static {
      ViewPagerFactory instance = new ViewPagerFactory();
      INSTANCE = instance;
   }
}
