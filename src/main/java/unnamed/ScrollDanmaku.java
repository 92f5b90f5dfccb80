/*
 * Danmaku item whose x grows with time. It starts one paint width left of the canvas and moves
 * right by stepX per unit, and once its duration has passed it sits at the canvas width. layout
 * shows it only while the elapsed time is strictly between 0 and the duration.
 */
package unnamed;

public class ScrollDanmaku extends MovingDanmaku {
    public ScrollDanmaku(ItemOwner itemOwner) {
        super(itemOwner);
    }

    @Override
    public void layout(Canvas2 canvas2, float x, float y) {
        ItemInfo itemInfo = this.info;
        if (itemInfo != null) {
            long time = itemInfo.time;
            long elapsed = time - getActualTime();
            // y is set only when the item turns visible, so it keeps its row while shown; lastTime
            // is stored on both paths.
            if (elapsed > 0 && elapsed < this.duration.value) {
                this.x = getPositionAtTime(canvas2, time);
                if (!isVisible()) {
                    this.y = y;
                    setVisible(true);
                }
                this.lastTime = time;
                return;
            } else {
                this.lastTime = time;
            }
        }
        setVisible(false);
    }

    @Override
    public float getPositionAtTime(Canvas2 canvas2, long time) {
        long elapsed = time - getActualTime();
        // With stepX 2, paintWidth 100 and 30 units elapsed, x is 2*30-100 = -40, so the item is
        // still partly off the left edge.
        return elapsed >= this.duration.value ? (float) canvas2.getWidth() : (this.stepX * elapsed) - this.paintWidth;
    }

    @Override
    public float getBottom() {
        return this.y + this.paintHeight;
    }

    @Override
    public float getLeft() {
        return this.x;
    }

    @Override
    public float getRight() {
        return this.x + this.paintWidth;
    }

    @Override
    public float getTop() {
        return this.y;
    }

    @Override
    public float[] getRectAtTime(Canvas2 canvas2, long time) {
        // Returns null until the item is measured. The same rect array is reused and returned on
        // every later call.
        if (!isMeasured()) {
            return null;
        }
        float left = getPositionAtTime(canvas2, time);
        if (this.rect == null) {
            this.rect = new float[4];
        }
        float[] rect = this.rect;
        rect[0] = left;
        rect[1] = this.y;
        rect[2] = left + this.paintWidth;
        rect[3] = rect[1] + this.paintHeight;
        return rect;
    }

    @Override
    public int getType() {
        return 6;
    }
}
