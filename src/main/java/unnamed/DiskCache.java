/*
 * A cache of files keyed by DigestUpdatable. get returns the stored file or null, put takes a
 * filter callback that receives a File, and Factory.build may return null.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;

public interface DiskCache {

    public interface Factory {
        public static final String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";
        /**
         * Equals 250 × 1024 × 1024.
         */
        public static final int DEFAULT_DISK_CACHE_SIZE = 262144000;

        @Nullable
        DiskCache build();
    }

    public interface DiskCacheFilter {
        boolean accept(@NonNull File file);
    }

    void delete(DigestUpdatable key);

    @Nullable
    File get(DigestUpdatable key);

    void put(DigestUpdatable key, DiskCacheFilter diskCacheFilter);

    void clear();

}
