package unnamed;

import android.content.Context;
import android.widget.TwoLineListItem;

import org.jetbrains.annotations.NotNull;

public final class TwoLineItemFactory extends Fbb<android.widget.TwoLineListItem> implements Kab<Context, android.widget.TwoLineListItem> {
   /**
    * A single shared instance. Every invoke returns a new TwoLineListItem for the given context.
    */
   public static final TwoLineItemFactory INSTANCE = new TwoLineItemFactory();

   @Override
   @NotNull
   public final android.widget.TwoLineListItem invoke(@NotNull Context ctx) {
      Ebb.f(ctx, "ctx");
      return new android.widget.TwoLineListItem(ctx);
   }

   public TwoLineItemFactory() {
      super(1);
   }
}
