/*
 * Returns the input handle unchanged. A single shared instance serves every type parameter through
 * an unchecked cast, which holds because transcode never looks at or converts the resource.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class IdentityTransformation<Z> implements ResourceTranscoder<Z, Z> {
    public static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    @Override
    @Nullable
    public ResourceHandle<Z> transcode(@NonNull ResourceHandle<Z> toTranscode, @NonNull LoadOptions options) {
        return toTranscode;
    }
}
