/*
 * Gesture callbacks for an mlb view. onDown returns true only when mlb.a(view) and its click
 * listener are both non-null, after passing that object's x and y offsets to mlb.a and mlb.b. A
 * long press or confirmed single tap queries mlb.a with the touch point and passes a non-empty
 * result on, with true for a long press and false for a tap.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DanmakuGestureListener extends GestureDetector.SimpleOnGestureListener {
    public DanmakuGestureListener(mlb danmakuView) {
        super();
        this.danmakuView = danmakuView;
    }
    @Override
    public boolean onDown(MotionEvent event) {
        if (mlb.a(danmakuView) != null && mlb.a(danmakuView).getOnDanmakuClickListener() != null) {
            mlb.a(danmakuView, mlb.a(danmakuView).getXOff());
            mlb.b(danmakuView, mlb.a(danmakuView).getYOff());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onLongPress(MotionEvent event) {
        // Assumes mlb.a(view) is non-null; only a missing click listener ends the long press
        // early.
        if (mlb.a(danmakuView).getOnDanmakuClickListener() == null) {
            return;
        }

        mlb.a(danmakuView, mlb.a(danmakuView).getXOff());
        mlb.b(danmakuView, mlb.a(danmakuView).getYOff());
        Akb danmakus = mlb.a(danmakuView, event.getX(), event.getY());
        if (danmakus != null && !danmakus.isEmpty()) {
            mlb.a(danmakuView, danmakus, true);
        }

    }


    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        boolean handled = false;
        Akb danmakus = mlb.a(danmakuView, event.getX(), event.getY());
        if (danmakus != null && !danmakus.isEmpty()) {
            handled = mlb.a(danmakuView, danmakus, false);
        }

        // When no result was found at the point, or passing it on returned false, mlb.d decides
        // whether the tap counts as handled.
        if (!handled) {
            handled = mlb.d(danmakuView);
        }
        return handled;
    }
    public final mlb danmakuView;
}
