/*
 * Supplies a view factory that takes a Context and returns a new DatePicker for it. The shared
 * INSTANCE holds no state.
 */
package unnamed;

import android.content.Context;
import android.widget.DatePicker;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatePickerFactory extends Lambda<DatePicker> implements Function1<Context, DatePicker> {
   public DatePickerFactory() {
      // Arity 1 matches the single Context argument of invoke.
      super(1);
   }

   @Override
   @NotNull
   public final DatePicker invoke(@NotNull Context ctx) {
      // A null context is rejected before the DatePicker is built.
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      return new DatePicker(ctx);
   }

   public static final DatePickerFactory INSTANCE = new DatePickerFactory();
}
