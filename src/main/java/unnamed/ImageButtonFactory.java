/*
 * Stateless Kotlin view factory shared through INSTANCE: given a non-null context it returns a new
 * AppCompatImageButton below API 21 and a platform ImageButton from 21 up.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatImageButton;
import android.widget.ImageButton;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageButtonFactory extends Lambda<ImageButton> implements Function1<Context, ImageButton> {
   public static final ImageButtonFactory INSTANCE = new ImageButtonFactory();

   @Override
   @NotNull
   public final ImageButton invoke(@NotNull Context ctx) {
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      return Build.VERSION.SDK_INT < 21 ? new AppCompatImageButton(ctx) : new ImageButton(ctx);
   }

   public ImageButtonFactory() {
      // 1 is the lambda's arity, matching Function1.
      super(1);
   }
}
