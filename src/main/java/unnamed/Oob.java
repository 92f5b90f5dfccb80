package unnamed;

import android.content.Context;
import android.widget.StackView;

import org.jetbrains.annotations.NotNull;

public final class Oob extends LambdaBase<StackView> implements Function1<Context, StackView> {
   /**
    * Stateless, so one shared instance serves every call.
    */
   public static final Oob INSTANCE = new Oob();

   @Override
   @NotNull
   public final StackView invoke(@NotNull Context ctx) {
      return new StackView(ctx);
   }

   public Oob() {
      // 1 matches the single parameter of invoke.
      super(1);
   }
}
