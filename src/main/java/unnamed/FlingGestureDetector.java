/*
 * Turns MotionEvents into drag deltas and fling velocities for a listener. A down event resets
 * state and starts a VelocityTracker. Move events report dx and dy once the total travel from the
 * down point reaches the touch slop. An up event measures velocity and reports a fling when the
 * faster axis reaches the minimum fling velocity. Both up and cancel release the tracker. The slop
 * and the minimum velocity are read once from ViewConfiguration and are already scaled for the
 * display.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Reports drags once the touch slop is exceeded and flings above the minimum fling velocity.
 */
public class FlingGestureDetector implements GestureDetectorApi
{
    /**
     * Until dragging starts, lastX and lastY hold the down position, so the slop test measures the
     * total travel. After that they hold the last reported position.
     */
    public float lastX;
    public float lastY;
    public final float minFlingVelocity;
    public _Ca listener;
    public final float touchSlop;
    public VelocityTracker velocityTracker;
    public boolean dragging;

    public FlingGestureDetector(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
    }

    public float getEventX(MotionEvent event) {
        return event.getX();
    }

    public float getEventY(MotionEvent event) {
        return event.getY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        // Action values 0, 1, 2 and 3 are MotionEvent's ACTION_DOWN, ACTION_UP, ACTION_MOVE and
        // ACTION_CANCEL. Any other value changes nothing, and the method still returns true,
        // claiming the event.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action == 3 && this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                    }
                } else {
                    float x = getEventX(event);
                    float y = getEventY(event);
                    float dx = x - this.lastX;
                    float dy = y - this.lastY;
                    if (!this.dragging) {
                        // With a slop of 8, a move 5 px from the down point stays below it. A
                        // later move 10 px away passes it and reports dx = 10.
                        // setOnGestureListener must have been called by then, because listener is
                        // used without a null check.
                        this.dragging = Math.sqrt((double) ((dx * dx) + (dy * dy))) >= ((double) this.touchSlop);
                    }
                    if (this.dragging) {
                        this.listener.a(dx, dy);
                        this.lastX = x;
                        this.lastY = y;
                        if (this.velocityTracker != null) {
                            this.velocityTracker.addMovement(event);
                        }
                    }
                }
            } else {
                if (this.dragging && this.velocityTracker != null) {
                    this.lastX = getEventX(event);
                    this.lastY = getEventY(event);
                    this.velocityTracker.addMovement(event);
                    // Units of 1000 give pixels per second. The test uses the faster axis, so vX =
                    // -300 and vY = 50 pass a minimum of 200. The listener gets the last position
                    // and both velocities negated.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float vX = this.velocityTracker.getXVelocity();
                    float vY = this.velocityTracker.getYVelocity();

                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.minFlingVelocity) {
                        this.listener.a(this.lastX, this.lastY, -vX, -vY);
                    }
                }
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
            }
        } else {
            // Each down event starts a new tracker and clears dragging, so no state carries over
            // from the previous gesture.
            this.velocityTracker = VelocityTracker.obtain();
            if (this.velocityTracker != null) {
                this.velocityTracker.addMovement(event);
            }
            this.dragging = false;
            this.lastX = getEventX(event);
            this.lastY = getEventY(event);
        }
        return true;
    }

    @Override
    public void setOnGestureListener(_Ca listener) {
        this.listener = listener;
    }

    @Override
    public boolean isScrollable() {
        return false;
    }

    @Override
    public boolean isDragging() {
        return this.dragging;
    }
}
