/*
 * Tries an ordered list of decode paths for one data type until one yields a resource, collecting
 * each failure along the way. load borrows an error list from the pool, hands it to
 * loadWithFallback and then returns it to the pool. If no path succeeds, the caller gets one
 * GlideException carrying every recorded cause.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final Pools.Pool<List<Throwable>> listPool;
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final String failureMessage;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
                    List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pools.Pool<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.listPool = listPool;
        Preconditions.checkNotNull(decodePaths);
        this.decodePaths = decodePaths;
        // Built once per instance: data, resource and transcode classes InputStream, Bitmap and
        // Drawable give "Failed LoadPath{InputStream->Bitmap->Drawable}".
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public Resource<Transcode> load(DataRewinder<Data> rewinder, @NonNull Options options, int width, int height,
                              DecodePath.DecodeCallback<ResourceType> decodeCallback) throws GlideException {
        List<Throwable> throwables = this.listPool.acquire();
        Preconditions.checkNotNull(throwables);

        Resource result;
        try {
            result = this.loadWithFallback(rewinder, options, width, height, decodeCallback, throwables);
        } finally {
            // Releasing in finally hands the list back to the pool even when decoding throws.
            this.listPool.release(throwables);
        }

        return result;
    }

    @Override
    public String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + '}';
    }

    private Resource<Transcode> loadWithFallback(DataRewinder<Data> rewinder, @NonNull Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback, List<Throwable> exceptions) throws GlideException {
        Resource result = null;
        int size = this.decodePaths.size();

        // List order is priority: the first path that returns non-null wins, and later paths are
        // not tried. A path that returns null without throwing adds nothing to the list.
        for(int i = 0; i < size; ++i) {
            DecodePath<Data, ResourceType, Transcode> path = this.decodePaths.get(i);

            try {
                result = path.decode(rewinder, width, height, options, decodeCallback);
            } catch (GlideException e) {
                exceptions.add(e);
            }

            if (result != null) {
                break;
            }
        }

        if (result == null) {
            // The list is copied because the caller releases the original to the pool right after
            // this throw. With no decode paths at all, this point is reached at once with an empty
            // cause list.
            throw new GlideException(this.failureMessage, new ArrayList<>(exceptions));
        } else {
            return result;
        }
    }

    public Class<Data> getDataClass() {
        return this.dataClass;
    }
}
