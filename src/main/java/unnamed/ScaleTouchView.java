/*
 * Feeds every touch event to a pinch-scale detector, whose listener is built around this view,
 * before the base view handles it. isScaling reports true while that detector has a gesture in
 * progress.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Adds scale gesture detection to the base touch handling.
 */
@TargetApi(Build.VERSION_CODES.FROYO)
public class ScaleTouchView extends GestureBaseView {

    public final ScaleGestureDetector detector;

    public ScaleTouchView(Context context) {
        super(context);
        ScaleGestureDetector.OnScaleGestureListener listener = new ScaleListener(this);
        detector = new ScaleGestureDetector(context, listener);
    }

    @Override
    public boolean isScaling() {
        return detector.isInProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An IllegalArgumentException from either handler is swallowed, and the event is reported
        // as consumed.
        try {
            detector.onTouchEvent(event);
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

}
