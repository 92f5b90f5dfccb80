/*
 * Applies pinch zoom to a scale image view, clamped between its minimum and maximum scale.
 * onScaleBegin and onScale return the view's scale-enabled flag, so a disabled view turns the
 * gesture down. Each step post-scales the view's scale matrix around the gesture focus, fixes the
 * translation, then sets that matrix as the image matrix.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import com.easefun.polyv.commonui.widget.PolyvScaleImageView;

public class ZoomGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final PolyvScaleImageView view;

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (PolyvScaleImageView.isScaleEnabled(view)) {
            float scale = PolyvScaleImageView.getCurrentScale(view);
            float scaleFactorFinal = detector.getScaleFactor();
            // Scales only when growing below the maximum or shrinking above the minimum. A factor
            // of exactly 1.0, or one that pushes toward a limit already reached, does nothing.
            if (scale < PolyvScaleImageView.getMaxScale(view) && scaleFactorFinal > 1.0F
                    || scale > PolyvScaleImageView.getMinScale(view) && scaleFactorFinal < 1.0F) {
                // Clamps so the result lands exactly on a bound. For example, at scale 2.8 with a
                // maximum of 3.0 and a factor of 1.2, the product 3.36 is too large, so the factor
                // becomes 3.0 / 2.8 ≈ 1.071.
                if (scale * scaleFactorFinal < PolyvScaleImageView.getMinScale(view)) {
                    scaleFactorFinal = PolyvScaleImageView.getMinScale(view) / scale;
                }

                if (scale * scaleFactorFinal > PolyvScaleImageView.getMaxScale(view)) {
                    scaleFactorFinal = PolyvScaleImageView.getMaxScale(view) / scale;
                }

                PolyvScaleImageView.getScaleMatrix(view).postScale(
                        scaleFactorFinal,
                        scaleFactorFinal,
                        detector.getFocusX(),
                        detector.getFocusY());
                // Translation is fixed after scaling and before the matrix is handed to the view.
                PolyvScaleImageView.fixTranslation(view);
                view.setImageMatrix(PolyvScaleImageView.getScaleMatrix(view));
            }
        }

        return PolyvScaleImageView.isScaleEnabled(view);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return PolyvScaleImageView.isScaleEnabled(view);
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    public ZoomGestureListener(PolyvScaleImageView view) {
        this.view = view;
    }
}
