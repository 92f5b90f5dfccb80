/*
 * Rounds a bitmap's corners with a fixed radius and ignores the requested output size. Equality,
 * the hash and the disk cache key all depend only on a constant ID plus the radius, so two
 * instances with the same radius are treated as interchangeable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundedCornersTransformation extends BitmapTransformation {
  public static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";
  public static final byte[] ID_BYTES = ID.getBytes(DigestUpdatable.CHARSET);

  public final int radius;

  public RoundedCornersTransformation(int roundingRadius) {
    // A radius of 0 or less is rejected at construction.
    Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
    radius = roundingRadius;
  }

  @Override public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
      int outWidth, int outHeight) {
    return BitmapTransforms.roundedCorners(pool, toTransform, radius);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof RoundedCornersTransformation && radius == ((RoundedCornersTransformation) o).radius;
  }

  @Override
  public int hashCode() {
    return HashUtils.hashCode(ID.hashCode(), HashUtils.hashCode(radius));
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);

    // The radius follows the ID bytes as 4 big-endian bytes. For example, radius 8 adds 00 00 00
    // 08, so each radius gets its own cache key.
    byte[] radiusData = ByteBuffer.allocate(4).putInt(radius).array();
    messageDigest.update(radiusData);
  }
}
