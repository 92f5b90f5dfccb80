/*
 * Singleton Kotlin function that builds a new Anko _Gallery for a Context on each invoke, without
 * caching it.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.anko._Gallery;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GalleryFactory extends Lambda<_Gallery> implements Function1<Context, _Gallery> {
   public static final GalleryFactory INSTANCE;

   @Override
   @NotNull
   public final _Gallery invoke(@NotNull Context ctx) {
      // A null context fails here with Kotlin's null-parameter exception before any view is
      // created.
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      return new _Gallery(ctx);
   }

   public GalleryFactory() {
      // The 1 is the function's arity, matching Function1's single Context argument.
      super(1);
   }

   static {
      GalleryFactory instance = new GalleryFactory();
      INSTANCE = instance;
   }
}
