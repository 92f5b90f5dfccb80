/*
 * Supplies the disk cache directory as a new File for the stored path on every call. The directory
 * is neither created nor checked here.
 */
package unnamed;

import java.io.File;

public class PathFileSupplier implements DiskLruCache2.CacheDirectoryGetter {
    public final String path;

    public PathFileSupplier(String path) {
        this.path = path;
    }

    @Override
    public File getCacheDirectory() {
        return new File(path);
    }
}
