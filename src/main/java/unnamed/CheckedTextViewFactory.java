/*
 * Singleton Kotlin function that builds a CheckedTextView for a given Context, choosing the
 * AppCompat variant below API level 21 and the platform widget otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.widget.CheckedTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckedTextViewFactory extends Lambda<CheckedTextView> implements Function1<Context, CheckedTextView> {
   public static final CheckedTextViewFactory INSTANCE;

   public CheckedTextViewFactory() {
      super(1);
   }

   @Override
   @NotNull
   public final CheckedTextView invoke(@NotNull Context ctx) {
      // For example, on API 19 the result is an AppCompatCheckedTextView, and on API 21 or later
      // it is a plain CheckedTextView.
      return Build.VERSION.SDK_INT < 21?new AppCompatCheckedTextView(ctx):new CheckedTextView(ctx);
   }

   static {
      CheckedTextViewFactory instance = new CheckedTextViewFactory();
      INSTANCE = instance;
   }
}
