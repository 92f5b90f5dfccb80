/*
 * Resolves the app's external cache directory, optionally narrowed to a named child, as the
 * directory DiskLruCache2 asks for.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 *  获取外部缓存目录，指定子目录时返回其中的子目录
 * */
public class CacheDirProvider implements DiskLruCache2.CacheDirectoryGetter {

    public final Context context;
    public final String subDir;

    public CacheDirProvider(Context context, String subDir){
        this.context = context;
        this.subDir = subDir;
    }

    @Override
    public File getCacheDir() {
        // getExternalCacheDir returns null when shared storage is unavailable, and that null is
        // passed on. The child File is not created here.
        File cacheRoot = this.context.getExternalCacheDir();
        if (cacheRoot == null)
            return null;

        if (subDir != null) {
            return new File(cacheRoot, subDir);
        }

        return cacheRoot;
    }
}
