/*
 * Converts a resource handle of type Z into one of type R using the decode options; the result may
 * be null.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface ResourceTranscoder<Z, R> {
   @Nullable
   ResourceHandle<R> transcode(@NonNull ResourceHandle<Z> resource, @NonNull DecodeOptions options);
}
