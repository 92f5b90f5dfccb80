/*
 * Shared Kotlin one-argument function that checks the given Context for null and builds a new
 * android.widget.TwoLineListItem from it. Each call returns a new view, not a cached one.
 */
package unnamed;

import android.content.Context;
import android.widget.TwoLineListItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoLineItemFactory extends Lambda<android.widget.TwoLineListItem> implements Function1<Context, android.widget.TwoLineListItem> {
   public static final TwoLineItemFactory INSTANCE = new TwoLineItemFactory();

   @Override
   @NotNull
   public final android.widget.TwoLineListItem invoke(@NotNull Context ctx) {
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      return new android.widget.TwoLineListItem(ctx);
   }

   public TwoLineItemFactory() {
      super(1);
   }
}
