/*
 * A Scroller whose scroll length in time comes from the duration field, 800 ms unless setDuration
 * changes it, rather than from callers.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class AdjustableScroller extends Scroller {
    public int duration = 800;

    public void setDuration(int duration2) {
        this.duration = duration2;
    }

    public AdjustableScroller(Context context) {
        super(context);
    }

    public AdjustableScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public AdjustableScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * The duration argument is ignored, so every startScroll call runs for this.duration; a caller
     * asking for 250 still gets 800 by default.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration2) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    /**
     * Without this override the four-argument form would use Scroller's default duration; routing
     * it here makes it use this.duration too.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
