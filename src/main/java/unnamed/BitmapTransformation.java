/*
 * Adapts a subclass's applyTransform to the a(...) method of Tv<Bitmap>. It first checks the
 * requested size with lB.b and throws IllegalArgumentException naming both sizes when that check
 * fails. It then substitutes the bitmap's own dimensions for any Integer.MIN_VALUE size and runs
 * applyTransform. Finally it returns either the original resource or a new one built by Iy.a.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

public abstract class BitmapTransformation implements Tv<Bitmap> {
    /**
     * When called from a(...), i and i2 are never Integer.MIN_VALUE, because both have already
     * been replaced by the bitmap's real width and height.
     */
    public abstract Bitmap applyTransform(@NonNull ax pool, @NonNull Bitmap bitmap, int i, int i2);

    @Override
    @NonNull
    public final Sw<Bitmap> a(@NonNull Context context, @NonNull Sw<Bitmap> resource, int i, int i2) {
        if (lB.b(i, i2)) {
            ax pool = _u.b(context).e();
            Bitmap bitmap = (Bitmap) resource.get();
            // Integer.MIN_VALUE requests the original size
            if (i == Integer.MIN_VALUE) {
                i = bitmap.getWidth();
            }
            if (i2 == Integer.MIN_VALUE) {
                i2 = bitmap.getHeight();
            }
            Bitmap transformed = applyTransform(pool, bitmap, i, i2);
            // If applyTransform returns the same bitmap, the caller's resource comes back
            // unchanged; only a different bitmap is wrapped together with the pool through Iy.a.
            if (!bitmap.equals(transformed)) {
                return Iy.a(transformed, pool);
            }
            return resource;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Cannot apply transformation on width: ");
        sb.append(i);
        sb.append(" or height: ");
        sb.append(i2);
        sb.append(" less than or equal to zero and not Target.SIZE_ORIGINAL");
        throw new IllegalArgumentException(sb.toString());
    }
}
