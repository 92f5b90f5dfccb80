/*
 * Stateless Kotlin function object that builds a new AutoCompleteTextView for a Context on every
 * invoke; the one shared INSTANCE is created in the static initializer.
 */
package unnamed;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoCompleteTextViewFactory extends Lambda<AutoCompleteTextView> implements Function1<Context, AutoCompleteTextView> {
   public static final AutoCompleteTextViewFactory INSTANCE;

   @Override
   @NotNull
   public final AutoCompleteTextView invoke(@NotNull Context ctx) {
      // A null context fails here with Kotlin's null-parameter exception before any view is built.
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      return new AutoCompleteTextView(ctx);
   }

   public AutoCompleteTextViewFactory() {
      // The 1 is the function's arity, matching Function1's single Context argument.
      super(1);
   }

   static {
      AutoCompleteTextViewFactory instance = new AutoCompleteTextViewFactory();
      INSTANCE = instance;
   }
}
