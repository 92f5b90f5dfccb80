package unnamed;

import android.content.Context;
import android.widget.StackView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Oob extends Lambda<StackView> implements Function1<Context, StackView> {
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
