/*
 * Computes points on a cubic Bézier curve for a property animator. The animated start and end
 * values are the curve's endpoints, and the two points given to the constructor are its control
 * points.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierPointEvaluator implements TypeEvaluator<PointF> {

    public PointF start;
    public PointF end;
    public PointF point;

    public BezierPointEvaluator(PointF start, PointF end) {
        this.start = start;
        this.end = end;

        // One PointF is reused and returned by every evaluate call, so a caller that keeps a
        // result must copy it.
        point = new PointF();
    }


    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        // At fraction 0 the result is startValue and at 1 it is endValue. At 0.5 the four weights
        // are 1/8, 3/8, 3/8 and 1/8.
        point.x = startValue.x * (1 - fraction) * (1 - fraction) * (1 - fraction) +
                this.start.x * 3 * fraction * (1 - fraction) * (1 - fraction) +
                this.end.x * 3 * fraction * fraction * (1 - fraction) + endValue.x * fraction * fraction * fraction;
        point.y = startValue.y * (1 - fraction) * (1 - fraction) * (1 - fraction) +
                this.start.y * 3 * fraction * (1 - fraction) * (1 - fraction) +
                this.end.y * 3 * fraction * fraction * (1 - fraction) + endValue.y * fraction * fraction * fraction;
        return point;
    }

}
