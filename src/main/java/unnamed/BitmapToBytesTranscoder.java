/*
 * Turns a Bitmap resource into a byte-array resource by compressing it into an in-memory stream
 * with a fixed format and quality.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public class BitmapToBytesTranscoder implements Gz<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapToBytesTranscoder() {
        // Bitmap.compress takes quality from 0 to 100, so 100 asks for the least lossy JPEG.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapToBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int i) {
        this.format = compressFormat;
        this.quality = i;
    }

    @Override
    @Nullable
    public Sw<byte[]> a(@NonNull Sw<Bitmap> sw, @NonNull Qv qv) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        sw.get().compress(this.format, this.quality, stream);
        // This call comes only after compress has copied the pixels into the stream, so the
        // returned bytes no longer depend on sw.
        sw.a();
        return new jz(stream.toByteArray());
    }
}
