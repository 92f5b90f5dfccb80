/*
 * Kotlin one-argument function object that builds a new _Toolbar for the given Context, shared
 * through the stateless INSTANCE singleton.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.anko.appcompat.v7._Toolbar;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarFactory extends Lambda<_Toolbar> implements Function1<Context, _Toolbar> {
   public static final ToolbarFactory INSTANCE = new ToolbarFactory();

   public ToolbarFactory() {
      super(1);
   }

   @Override
   @NotNull
   public final _Toolbar invoke(@NotNull Context ctx) {
      // A null ctx throws here; each successful call returns a fresh _Toolbar and nothing is
      // cached.
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      return new _Toolbar(ctx);
   }
}
