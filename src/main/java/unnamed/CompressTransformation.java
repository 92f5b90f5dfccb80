/*
 * Image transformation that replaces a decoded bitmap with a compressed copy of the file at
 * filePath, wrapping the result in a pooled resource tied to the shared bitmap cache. The
 * transform falls back to the incoming resource when the path is not a file or compression yields
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.easefun.polyv.cloudclass.chat.send.img.PolyvSendChatImageHelper;

import java.io.File;
import java.security.MessageDigest;

public class CompressTransformation implements ResourceTransformation<Bitmap> {
    public static final byte[] ID_BYTES = "CompressTransformation.1".getBytes(DigestUpdatable.UTF8);
    public static final String ID = "CompressTransformation.1";
    public static final int VERSION = 1;
    public BitmapCache pool;
    public String filePath;

    public CompressTransformation(Context context, String str) {
        this(str, MemoryManager.get(context).getBitmapCache());
    }

    /**
     * Every instance equals every other and shares one hash and one disk-cache key, whatever its
     * filePath.
     */
    public boolean equals(Object obj) {
        return obj instanceof CompressTransformation;
    }

    public int hashCode() {
        return ID.hashCode();
    }

    public CompressTransformation(String str, BitmapCache bitmapPool) {
        this.pool = bitmapPool;
        this.filePath = str;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public ImageResource<Bitmap> transform(Context context, ImageResource<Bitmap> resource, int i, int i2) {
        if (new File(this.filePath).isFile()) {
            try {
                Bitmap compressImage = PolyvSendChatImageHelper.compressImage(this.filePath);
                // A null result and a thrown exception both fall through to returning the
                // untouched input.
                if (compressImage != null) {
                    return PooledBitmapResource.obtain(compressImage, this.pool);
                }
            } catch (Exception unused) {
            }
        }
        return resource;
    }
}
