/*
 * A disk cache whose constructors fill in a default directory name and size limit, then pass a
 * DiskCacheDirectory and that limit on to DiskLruCache2.
 */
package unnamed;

import android.content.Context;

public final class ImageManagerDiskCache extends DiskLruCache2 {

    // 262144000 bytes = 250 MB
    public ImageManagerDiskCache(Context context) {
        this(context, "image_manager_disk_cache", 262144000L);
    }

    public ImageManagerDiskCache(Context context, long maxDiskSize) {
        // Keeps the default directory name but uses the caller's size limit.
        this(context, "image_manager_disk_cache", maxDiskSize);
    }

    public ImageManagerDiskCache(Context context, String diskCacheDir, long maxDiskSize) {
        super(new DiskCacheDirectory(context, diskCacheDir), maxDiskSize);
    }
}
