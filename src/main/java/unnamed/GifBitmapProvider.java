/*
 * Supplies Glide's GIF decoder with bitmaps and scratch arrays. Bitmaps always come from and go
 * back to the pool ax. Byte and int arrays use the optional pool Yw when it is present, and
 * otherwise are newly allocated on request.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;

public final class GifBitmapProvider implements GifDecoder.a {
    public final ax bitmapPool;
    @Nullable
    public final Yw arrayPool;

    public GifBitmapProvider(ax provider) {
        this(provider, null);
    }

    public GifBitmapProvider(ax bitmapPool, @Nullable Yw byteArrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = byteArrayPool;
    }

    @Override
    @NonNull
    public Bitmap a(int width, int height, @NonNull Bitmap.Config config) {
        return this.bitmapPool.b(width, height, config);
    }

    @Override
    public void a(@NonNull Bitmap bitmap) {
        this.bitmapPool.a(bitmap);
    }

    @Override
    @NonNull
    public byte[] a(int size) {
        // Without an array pool, each request allocates a new array of exactly size elements.
        if (this.arrayPool == null) {
            return new byte[size];
        }
        return this.arrayPool.a(size, byte[].class);
    }

    @Override
    public void a(@NonNull byte[] bytes) {
        // With no array pool, a released array is simply dropped and left to the garbage
        // collector.
        if (this.arrayPool != null) {
            this.arrayPool.put(bytes);
        }
    }

    @Override
    @NonNull
    public int[] b(int size) {
        if (this.arrayPool == null) {
            return new int[size];
        }
        return this.arrayPool.a(size, int[].class);
    }

    @Override
    public void a(@NonNull int[] array) {
        // Same rule as for byte arrays: the array is returned to the pool only when a pool exists.
        if (this.arrayPool != null) {
            this.arrayPool.put(array);
        }
    }
}
