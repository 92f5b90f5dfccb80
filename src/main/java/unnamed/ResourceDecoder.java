package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;

/**
 * An interface for decoders that will create {@link Resource}
 * containing arbitrary decoded resource classes from arbitrary data types.
 *
 * @param <T> The data type that will be decoded from (File, InputStream etc).
 * @param <Z> The resource type that will be decoded (Bitmap, Drawable etc)
 */
public interface ResourceDecoder<T, Z> {

  /**
   * Returns true if this decoder is capable of decoding the given source.
   *
   * @param source The data the returned resource will be loaded from.
   */
  boolean canDecode(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * Returns a decoded resource.
   *
   * @param source The data to decode the resource from.
   * @param width The ideal width in pixels to decode the resource at if possible.
   * @param height The ideal height in pixels to decode the resource at if possible.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;
}
