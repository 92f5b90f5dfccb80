/*
 * Tracks display size, scale and three ukb buffers, and builds rkb items from them. Every
 * createRenderer overload ends in the float version. That version calls updateSize to derive
 * durationMs from the width and creates the primary and secondary buffers on first use. It also
 * computes width and height ratios against the previous size, updates and notifies the listener,
 * and picks the item class by a type code. updateRect and updateRange act only on type-7 items and
 * may make an item's C buffer the tertiary one, after which updateDuration recomputes
 * targetDuration.
 */
package unnamed;

public class RenderStateManager {
    public static final float DEFAULT_DISPLAY_HEIGHT = 385.0f;
    public static final float DEFAULT_DISPLAY_HEIGHT_PROJECTIVE = 438.0f;
    public static final float DEFAULT_DISPLAY_WIDTH = 539.0f;
    public static final long DEFAULT_DURATION = 3800;
    public static final int MIN_FRAMES = 25;
    public static final long MIN_TIMEOUT = 4000;
    public static final long MAX_TIMEOUT = 9000;
    public static final float REFERENCE_DISPLAY_WIDTH = 682.0f;

    public ukb primaryBuffer;
    public Jkb currentSource;
    public Bkb currentSurface;
    public long durationMs = DEFAULT_DURATION;
    public int lastHeight = 0;
    public int lastWidth = 0;
    public ukb secondaryBuffer;
    public float scale = 1.0f;
    public Fkb.c listener = null;
    /**
     * Starts at MIN_TIMEOUT, and reset returns it there.
     */
    public long targetDuration = MIN_TIMEOUT;
    public ukb tertiaryBuffer;

    public static RenderStateManager create() {
        return new RenderStateManager();
    }

    /**
     * Keeps currentSource, scale, durationMs and listener. Because the size is zeroed, the next
     * updateSize with a nonzero truncated size reports a change.
     */
    public void reset() {
        this.currentSurface = null;
        this.lastHeight = 0;
        this.lastWidth = 0;
        this.primaryBuffer = null;
        this.secondaryBuffer = null;
        this.tertiaryBuffer = null;
        this.targetDuration = MIN_TIMEOUT;
    }

    // The target duration is the longest of the buffers' durations, never below the defaults.
    public void updateDuration() {
        long primaryDuration;
        ukb primary = this.primaryBuffer;
        long secondaryDuration = 0;
        long tertiaryDuration = 0;
        if (primary == null) {
            primaryDuration = 0;
        } else {
            primaryDuration = primary.c;
        }
        ukb secondary = this.secondaryBuffer;
        if (secondary != null) {
            secondaryDuration = secondary.c;
        }
        ukb tertiary = this.tertiaryBuffer;
        if (tertiary != null) {
            tertiaryDuration = tertiary.c;
        }
        // A missing buffer counts as 0. Example: with primary c 5000, no secondary, tertiary c
        // 3000 and durationMs 4500, the steps give 5000, 5000, max(3800, 5000) = 5000, then 5000.
        this.targetDuration = Math.max(primaryDuration, secondaryDuration);
        this.targetDuration = Math.max(this.targetDuration, tertiaryDuration);
        this.targetDuration = Math.max(DEFAULT_DURATION, this.targetDuration);
        this.targetDuration = Math.max(this.durationMs, this.targetDuration);
    }

    public void setSource(Jkb source) {
        this.currentSource = source;
        this.currentSurface = source.d();
        // The returned item is dropped, so this call only updates size, buffers and listener.
        createRenderer(1, source);
    }

    public rkb createRenderer(int type) {
        // Returns null if no source has been set.
        return createRenderer(type, this.currentSource);
    }

    public rkb createRenderer(int type, Jkb source) {
        // A null source returns null without changing any state.
        if (source == null) {
            return null;
        }
        this.currentSource = source;
        this.currentSurface = source.d();
        return createRenderer(type, this.currentSurface.getWidth(), this.currentSurface.getHeight(), this.scale, source.l);
    }

    /**
     * Its only caller runs it right after ensureListener, which has already created the listener.
     */
    private synchronized void notifyListener(int width, int height, float scaleX, float scaleY) {
        if (this.listener != null) {
            this.listener.a(width, height, scaleX, scaleY);
        }
    }

    public rkb createRenderer(int type, Bkb surface, float scale, float factor) {
        if (surface == null) {
            return null;
        }
        // Unlike the source overload, this one takes the scale from its argument and leaves
        // currentSource unchanged.
        this.currentSurface = surface;
        return createRenderer(type, surface.getWidth(), surface.getHeight(), scale, factor);
    }

    public rkb createRenderer(int type, int width, int height, float scale, float factor) {
        return createRenderer(type, (float) width, (float) height, scale, factor);
    }

    public rkb createRenderer(int type, float width, float height, float scale, float factor) {
        // The old size is saved before updateSize overwrites it, so the ratios compare the new
        // size with the old one.
        int previousWidth = this.lastWidth;
        int previousHeight = this.lastHeight;
        boolean updateSize = updateSize(width, height, scale);
        ukb primary = this.primaryBuffer;
        // The factor is applied only when the primary buffer is first made; later size changes
        // pass it durationMs instead.
        if (primary == null) {
            this.primaryBuffer = new ukb(this.durationMs);
            this.primaryBuffer.a(factor);
        } else if (updateSize) {
            primary.a(this.durationMs);
        }
        if (this.secondaryBuffer == null) {
            // The secondary buffer always uses the fixed 3800 default, whatever the width.
            this.secondaryBuffer = new ukb(DEFAULT_DURATION);
        }
        float scaleX = 1.0f;
        float scaleY;
        // The ratios stay 1 when the size is unchanged, the width is not positive, or there was no
        // earlier positive size. Example: going from 682x385 to 1364x770 gives ratios of 2 and 2.
        if (!updateSize || width <= 0.0f) {
            scaleY = 1.0f;
        } else {
            updateDuration();
            if (previousWidth <= 0 || previousHeight <= 0) {
                scaleY = 1.0f;
            } else {
                scaleX = width / ((float) previousWidth);
                scaleY = height / ((float) previousHeight);
            }
            int intWidth = (int) width;
            int intHeight = (int) height;
            ensureListener(intWidth, intHeight, scaleX, scaleY);
            // The listener is updated for any positive width, but it is notified only when the
            // height is also positive.
            if (height > 0.0f) {
                notifyListener(intWidth, intHeight, scaleX, scaleY);
            }
        }
        rkb item = null;
        // Types 1 and 6 wrap the primary buffer, and types 4 and 5 wrap the secondary one. Type 7
        // builds an Fkb tied to the listener. Any other code returns null.
        if (type == 1) {
            item = new Ekb(this.primaryBuffer);
        } else if (type == 4) {
            item = new vkb(this.secondaryBuffer);
        } else if (type == 5) {
            item = new wkb(this.secondaryBuffer);
        } else if (type == 6) {
            item = new Dkb(this.primaryBuffer);
        } else if (type == 7) {
            Fkb special = new Fkb();
            item = special;
            // Done even when the size did not change, so the Fkb always gets a non-null listener,
            // which is also handed the current size and ratios.
            ensureListener((int) width, (int) height, scaleX, scaleY);
            special.a(this.listener);
        }
        return item;
    }

    /**
     * Creates the listener on first use, then always passes it the given values.
     */
    private void ensureListener(int width, int height, float scaleX, float scaleY) {
        if (this.listener == null) {
            this.listener = new Fkb.c(width, height, scaleX, scaleY);
        }
        this.listener.a(width, height, scaleX, scaleY);
    }

    // Duration grows with the display width, kept between 4000 and 9000 ms.
    public boolean updateSize(float width, float height, float scale) {
        int intWidth = (int) width;
        int intHeight = (int) height;
        // Sizes are compared after truncation, so 682.4 and 682.9 both count as 682 and cause no
        // change.
        if (this.lastWidth == intWidth && this.lastHeight == intHeight && this.scale == scale) {
            return false;
        }
        // Example at scale 1: width 682 gives 3800, which is raised to 4000; width 1364 gives
        // 7600; width 2000 gives about 11143, which is capped at 9000.
        this.durationMs = (long) (((width * scale) / REFERENCE_DISPLAY_WIDTH) * 3800.0f);
        this.durationMs = Math.min(9000, this.durationMs);
        this.durationMs = Math.max(MIN_TIMEOUT, this.durationMs);
        this.lastWidth = intWidth;
        this.lastHeight = intHeight;
        this.scale = scale;
        return true;
    }

    public void setScale(float factor) {
        // Does nothing until createRenderer has made both buffers.
        if (this.primaryBuffer != null && this.secondaryBuffer != null) {
            this.primaryBuffer.a(factor);
            updateDuration();
        }
    }

    public void updateRect(rkb item, float x1, float y1, float x2, float y2, long duration, long delay, float scaleX, float scaleY) {
        if (item.k() == 7) {
            ((Fkb) item).a(x1 * scaleX, y1 * scaleY, x2 * scaleX, y2 * scaleY, duration, delay);
            updateMaxBuffer(item);
        }
    }

    public static void scalePoints(rkb item, float[][] points, float scaleX, float scaleY) {
        // Scales the caller's array in place. It skips items whose k() is not 7, empty arrays, and
        // arrays whose first row does not hold exactly two values; only the first row's length is
        // checked.
        if (item.k() == 7 && points.length != 0 && points[0].length == 2) {
            for (int i = 0; i < points.length; i++) {
                points[i][0] = points[i][0] * scaleX;
                points[i][1] = points[i][1] * scaleY;
            }
            ((Fkb) item).a(points);
        }
    }

    public void updateRange(rkb item, int from, int to, long duration) {
        if (item.k() == 7) {
            ((Fkb) item).a(from, to, duration);
            updateMaxBuffer(item);
        }
    }

    private void updateMaxBuffer(rkb item) {
        // With no tertiary buffer yet, the item's C is taken even if it is null. Otherwise it
        // replaces the tertiary buffer only when its c is larger: 6000 against 5000 replaces it
        // and recomputes targetDuration, while 4000 keeps it.
        if (this.tertiaryBuffer == null || (item.C != null && item.C.c > this.tertiaryBuffer.c)) {
            this.tertiaryBuffer = item.C;
            updateDuration();
        }
    }
}
