/*
 * Shared stateless function that builds a MultiAutoCompleteTextView for a Context. Below API 21 it
 * returns the AppCompat subclass, and from API 21 on it returns the framework class.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatMultiAutoCompleteTextView;
import android.widget.MultiAutoCompleteTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiAutoCompleteTextViewFactory2 extends Lambda<MultiAutoCompleteTextView> implements Function1<Context, MultiAutoCompleteTextView> {
   public static final MultiAutoCompleteTextViewFactory2 INSTANCE = new MultiAutoCompleteTextViewFactory2();

   @Override
   @NotNull
   public final MultiAutoCompleteTextView invoke(@NotNull Context ctx) {
      // A null context throws here before any view is built.
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      return (MultiAutoCompleteTextView)(Build.VERSION.SDK_INT < 21 ? (MultiAutoCompleteTextView)(new AppCompatMultiAutoCompleteTextView(ctx)) : new MultiAutoCompleteTextView(ctx));
   }

   public MultiAutoCompleteTextViewFactory2() {
      // 1 is the arity passed to Kotlin's Lambda base, matching the single Context argument.
      super(1);
   }
}
