package unnamed;

import android.content.Context;

import org.jetbrains.anko._Gallery;
import org.jetbrains.annotations.NotNull;

/**
 * Stateless factory shared as INSTANCE; each call builds a new _Gallery for a non-null context.
 */
public final class GalleryFactory extends LambdaBase<_Gallery> implements Function1<Context, _Gallery> {
   public static final GalleryFactory INSTANCE;

   @Override
   @NotNull
   public final _Gallery invoke(@NotNull Context ctx) {
      NullChecks.checkParameterNotNull(ctx, "ctx");
      return new _Gallery(ctx);
   }

   public GalleryFactory() {
      super(1);
   }

   static {
      GalleryFactory instance = new GalleryFactory();
      INSTANCE = instance;
   }
}
