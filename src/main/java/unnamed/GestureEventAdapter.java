/*
 * Adapts gesture detector callbacks for a PhotoViewAttacher, passing flings and long presses on to
 * the objects returned by its static b and a accessors when those are set.
 */
package unnamed;

import android.support.v4.view.MotionEventCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureEventAdapter extends GestureDetector.SimpleOnGestureListener {
    public final PhotoViewAttacher owner;

    public GestureEventAdapter(PhotoViewAttacher owner) {
        this.owner = owner;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (PhotoViewAttacher.b(owner) != null) {
            // An image zoomed past scale 1 forwards no fling; otherwise both events must have at
            // most e pointers before the fling is passed on.
            if (this.owner.getScale() > 1.0F) {
                return false;
            }

            if (MotionEventCompat.getPointerCount(e1) <= PhotoViewAttacher.e
                    && MotionEventCompat.getPointerCount(e2) <= PhotoViewAttacher.e) {
                return PhotoViewAttacher.b(owner)
                        .onFling(e1, e2, velocityX, velocityY);
            }
        }

        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (PhotoViewAttacher.a(owner) != null) {
            PhotoViewAttacher.a(owner)
                    .onLongClick(owner.k());
        }
    }
}
