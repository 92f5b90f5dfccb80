/*
 * Wraps a GifInfoHandle obtained from a byte source and exposes GIF metadata and frame drawing
 * into bitmaps the caller supplies. Each getter forwards to one handle method. renderFrame and
 * seekFrame first run checkBitmapSize, so a bad bitmap is rejected before the handle touches it.
 * recycle forwards to the handle's t().
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;

import pl.droidsonroids.gif.GifInfoHandle;

public class GifAnimationHelper {
    public final GifInfoHandle handle;

    /**
     * Same as the two-argument constructor with no options, so the handle stays as the byte source
     * produced it.
     */
    public GifAnimationHelper(@NonNull Kxb byteSource) throws IOException {
        this(byteSource, null);
    }

    public GifAnimationHelper(@NonNull Kxb byteSource, @Nullable Bxb options) throws IOException {
        this.handle = byteSource.a();
        // Options are optional; when given, their a and b fields go to the handle's a method right
        // after creation, before any frame is read.
        if (options != null) {
            this.handle.a(options.a, options.b);
        }
    }

    public int getWidth() {
        return this.handle.n();
    }

    public int getHeight() {
        return this.handle.g();
    }

    public String getComment() {
        return this.handle.b();
    }

    public int getLoopCount() {
        return this.handle.f();
    }

    public long getAllocationByteCount() {
        return this.handle.a();
    }

    public int getFrameCount() {
        return this.handle.k();
    }

    public int getBackgroundColor() {
        return this.handle.h();
    }

    /**
     * An invalid bitmap throws IllegalArgumentException from checkBitmapSize and nothing is passed
     * to the handle.
     */
    public void renderFrame(@IntRange(from = 0, to = 2147483647L) int frameIndex, @NonNull Bitmap buffer) {
        checkBitmapSize(buffer);
        this.handle.b(frameIndex, buffer);
    }

    public void seekFrame(@IntRange(from = 0, to = 2147483647L) int frameIndex, @NonNull Bitmap buffer) {
        checkBitmapSize(buffer);
        this.handle.a(frameIndex, buffer);
    }

    public int getFrameDuration(@IntRange(from = 0) int index) {
        return this.handle.a(index);
    }

    public long getDuration() {
        return this.handle.m();
    }

    public boolean isAnimated() {
        // Counts as animated with more than one frame and a non-negative loop count. A
        // multi-frame GIF with loop count 0 loops forever and returns true.
        return getFrameCount() > 1 && getLoopCount() >= 0;
    }

    public void recycle() {
        this.handle.t();
    }

    /**
     * Rejects a recycled bitmap or one narrower or shorter than the GIF; larger is fine. Example:
     * for a 100x50 GIF, a 120x50 bitmap passes and a 100x49 bitmap throws.
     */
    private void checkBitmapSize(Bitmap buffer) {
        if (buffer.isRecycled()) {
            throw new IllegalArgumentException("Bitmap is recycled");
        } else if (buffer.getWidth() < this.handle.n() || buffer.getHeight() < this.handle.g()) {
            throw new IllegalArgumentException("Bitmap ia too small, size must be greater than or equal to GIF size");
        }
    }
}
