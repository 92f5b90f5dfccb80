/*
 * Horizontally centred item whose visibility follows a time window. layout shows it while the info
 * time is ahead of the item's time by less than owner.duration, setting top to the parent height,
 * and hides it otherwise. centerOffset caches the centring offset, which getRectAtTime reuses to
 * fill one shared four-element bounds array.
 */
package unnamed;

public class TimedSlideItem extends ItemBase {
    public float[] bounds;
    public float cachedItemWidth;
    public float cachedOffset;
    public int cachedParentWidth;
    public float top;
    public float left;

    public TimedSlideItem(ItemOwner owner) {
        this.left = 0.0F;
        // A top of -1 means no vertical position; layout sets it back to -1 when hiding.
        this.top = -1.0F;
        this.bounds = null;
        this.owner = owner;
    }

    @Override
    public void layout(Canvas2 c, float parentWidth, float parentHeight) {
        if (this.info != null) {
            ItemInfo i = this.info;
            long dur = i.time - this.getTime();
            // Info time 5000 and getTime 3000 give dur 2000, shown only if owner.duration exceeds
            // 2000; a dur of 0 or less hides the item.
            if (dur > 0L && dur < this.owner.duration) {
                // Position is set only on the change to visible, so later layouts keep left and
                // top until the item is hidden again.
                if (!this.isVisible()) {
                    this.left = this.centerOffset(c);
                    this.top = parentHeight;
                    this.setVisible(true);
                }
            } else {
                this.setVisible(false);
                this.top = -1.0F;
                // A hidden item's left moves to the canvas width.
                this.left = (float)c.getWidth();
            }
        }
    }

    // Horizontal offset that centers the item, cached per parent and item width.
    public float centerOffset(Canvas2 c) {
        if (this.cachedParentWidth == c.getWidth() && this.cachedItemWidth == this.width) {
            return this.cachedOffset;
        } else {
            // A canvas width of 1080 and an item width of 200 give 440.
            float result = ((float)c.getWidth() - this.width) / 2.0F;
            this.cachedParentWidth = c.getWidth();
            this.cachedItemWidth = this.width;
            this.cachedOffset = result;
            return result;
        }
    }

    @Override
    public float getBottom() {
        return this.top + this.height;
    }

    @Override
    public float getLeft() {
        return this.left;
    }

    @Override
    public float getRight() {
        return this.left + this.width;
    }

    @Override
    public float getTop() {
        return this.top;
    }

    @Override
    public float[] getRectAtTime(Canvas2 c, long timeOffsetInMs) {
        // timeOffsetInMs is not read, and the same array is returned on every call, so a caller's
        // copy changes on the next call.
        if (!this.isShown()) {
            return null;
        } else {
            float offset = this.centerOffset(c);
            if (this.bounds == null) {
                this.bounds = new float[4];
            }

            float[] rect = this.bounds;
            rect[0] = offset;
            rect[1] = this.top;
            rect[2] = this.width + offset;
            rect[3] = this.height + rect[1];
            return this.bounds;
        }
    }

    @Override
    public int getType() {
        return 5;
    }
}
