/*
 * Draws a bitmap stretched into the current bounds, with rounded corners when the radius is above
 * zero. A BitmapShader is built on the first rounded draw and reused, and it is dropped whenever
 * setBounds is called or setRadius changes the value, so the next draw rebuilds it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.FloatRange;

/**
 * Draws a rounded cornered bitmap inside the bounds.
 */
public class RoundedBitmapDrawer implements BitmapDrawer {

    /**
     * The radius, in pixels, of the corner oval.
     * Corner rounding will be disabled if radius is 0.
     */
    public float radius;
    public Shader shader;
    public final RectF bounds = new RectF();

    /**
     * @param radius The radius, in pixels, of the corner oval.
     */
    public RoundedBitmapDrawer(@FloatRange(from = 0) float radius) {
        setRadius(radius);
    }

    public void setRadius(@FloatRange(from = 0) float radius) {
        // Negative values clamp to 0, so -3 becomes 0 and turns rounding off; passing the current
        // value keeps the cached shader.
        radius = Math.max(0, radius);
        if (radius == this.radius) {
            return;
        }
        this.radius = radius;
        shader = null;
    }

    @FloatRange(from = 0)
    public float getRadius() {
        return radius;
    }

    @Override
    public void setBounds(Rect rect) {
        bounds.set(rect);
        shader = null;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (radius == 0) {
            // A zero radius skips the shader and stretches the whole bitmap into bounds.
            canvas.drawBitmap(bitmap, null /*src*/, bounds, paint);
            return;
        }

        // Built from the bitmap of the first draw after a reset, so callers keep passing the same
        // bitmap until bounds or radius change.
        if (shader == null) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            Matrix matrix = new Matrix();
            matrix.setTranslate(bounds.left, bounds.top);
            // Scale is applied before the translation: a 100x50 bitmap in 200x200 bounds at
            // (10,10) scales by 2 and 4, then shifts by 10 and 10.
            matrix.preScale(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
            shader.setLocalMatrix(matrix);
        }
        // The caller's paint keeps this shader after the call.
        paint.setShader(shader);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
