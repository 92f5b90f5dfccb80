/*
 * Adapts a handle to a Bitmap into a handle to a BitmapDrawable. Each get() builds a drawable over
 * the wrapped bitmap, while size, recycling and initialisation pass through to the bitmap handle.
 * The static helpers obtain a bitmap handle and route it through wrap, which maps a null handle to
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class BitmapDrawableResource implements ResourceHandle<BitmapDrawable>, Initializable {
  public final Resources resources;
  public final ResourceHandle<Bitmap> bitmapResource;

  @Deprecated
  public static BitmapDrawableResource obtainFromPool(Resources resources, BitmapPool bitmapPool,
      Bitmap bitmap) {
    // If BitmapResource.obtain returns null, wrap returns null, and so does this cast.
    return (BitmapDrawableResource) wrap(resources, BitmapResource.obtain(bitmap, bitmapPool));
  }

  @Deprecated public static BitmapDrawableResource obtainFromContext(Context context,
      Bitmap bitmap) {
    return (BitmapDrawableResource) wrap(context.getResources(),
        BitmapResource.obtain(bitmap, MemoryManager.get(context).getBitmapPool()));
  }

  @Nullable public static ResourceHandle<BitmapDrawable> wrap(@NonNull Resources resources,
      @Nullable ResourceHandle<Bitmap> bitmapResource) {
    // Mapping null in to null out lets callers pass an obtain result straight through without
    // checking it first.
    if (bitmapResource == null) return null;
    return new BitmapDrawableResource(resources, bitmapResource);
  }

  public BitmapDrawableResource(@NonNull Resources resources, @NonNull ResourceHandle<Bitmap> bitmapResource) {
    this.resources = Preconditions.checkNotNull(resources);
    this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
  }

  @NonNull @Override public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @NonNull @Override public BitmapDrawable get() {
    // A new BitmapDrawable is built on every call, so two calls give two distinct drawables over
    // whatever the wrapped handle returns.
    return new BitmapDrawable(resources, bitmapResource.get());
  }

  @Override public int getSize() {
    // Reports the wrapped bitmap handle's size unchanged.
    return bitmapResource.getSize();
  }

  @Override public void recycle() {
    // Releases the wrapped bitmap handle; drawables handed out earlier still refer to the bitmap
    // they were built on.
    bitmapResource.recycle();
  }

  @Override public void initialize() {
    // Only a wrapped handle that implements Initializable is initialised; any other handle is left
    // as it is.
    if (bitmapResource instanceof Initializable) {
      ((Initializable) bitmapResource).initialize();
    }
  }
}
