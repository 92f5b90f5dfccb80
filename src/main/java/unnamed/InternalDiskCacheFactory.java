/*
 * Deprecated disk cache setup: each constructor fills in defaults, then passes a CacheDirLocator
 * for the context and directory name, plus the size limit, to DiskLruCache2.
 */
package unnamed;

import android.content.Context;

@Deprecated
public final class InternalDiskCacheFactory extends DiskLruCache2 {
  private static final String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";
  /**
   * 250 * 1024 * 1024 = 262,144,000 bytes.
   */
  private static final int DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;

  public InternalDiskCacheFactory(Context context) {
    this(context, DEFAULT_DISK_CACHE_DIR, DEFAULT_DISK_CACHE_SIZE);
  }
  public InternalDiskCacheFactory(Context context, int diskCacheSize) {
    this(context, DEFAULT_DISK_CACHE_DIR, diskCacheSize);
  }
  public InternalDiskCacheFactory(final Context context, final String diskCacheName, int diskCacheSize) {
    super(new CacheDirLocator(context, diskCacheName), diskCacheSize);
  }
}
