/*
 * Decodes android.resource URIs into Bitmaps. It first decodes a Drawable with the drawable
 * decoder, then converts it at the requested width and height, drawing bitmaps from the pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ResourceUriBitmapDecoder implements ResourceDecoder<Uri, Bitmap> {
  public final DrawableDecoder drawableDecoder;
  public final BitmapPool bitmapPool;

  public ResourceUriBitmapDecoder(DrawableDecoder drawableDecoder, BitmapPool bitmapPool) {
    this.drawableDecoder = drawableDecoder;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(@NonNull Uri source, @NonNull Options options) {
    // Only the URI scheme is checked; for example, content or file URIs make this return false.
    return "android.resource".equals(source.getScheme());
  }

  @Nullable
  @Override
  public DecodedResource<Bitmap> decode(@NonNull Uri source, int width, int height,
      @NonNull Options options) {
    DecodedResource<Drawable> drawableResource = drawableDecoder.decode(source, width, height, options);
    // When the drawable decoder returns null, that null is passed on rather than treated as an
    // error.
    if (drawableResource == null) {
      return null;
    }
    Drawable drawable = drawableResource.get();
    return DrawableToBitmapConverter.convert(bitmapPool, drawable, width, height);
  }
}
