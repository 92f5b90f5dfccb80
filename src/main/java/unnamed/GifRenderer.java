/*
 * Frame-level control over a GIF through a GifInfoHandle opened from an InputSource. The
 * constructor opens and configures the handle before any other call. After that, each method
 * forwards to a single handle call, and finalize runs release as well.
 */
package unnamed;

import android.support.annotation.IntRange;
import android.support.annotation.Nullable;

import java.io.IOException;

import pl.droidsonroids.gif.GifInfoHandle;
import pl.droidsonroids.gif.annotations.Beta;

@Beta
public class GifRenderer {
    public final GifInfoHandle handle;

    public GifRenderer(InputSource source, @Nullable PixelFormatState options) throws IOException {
        // A null options argument falls back to a default PixelFormatState, whose pixelValue and
        // flag then go to the handle.
        if (options == null) {
            options = new PixelFormatState();
        }

        handle = source.open();
        handle.a(options.pixelValue, options.flag);
        handle.o();
    }

    public int getFrameDuration(@IntRange(from = 0) int index) {
        return handle.a(index);
    }

    public void seekToFrame(@IntRange(from = 0) int frameIndex) {
        handle.b(frameIndex);
    }

    public int getLoopCount() {
        return handle.k();
    }

    public int getCurrentFrameIndex() {
        return handle.n();
    }

    public void release() {
        // The null check covers finalize running on an object whose constructor threw before
        // handle was set.
        if (handle != null) {
            handle.t();
        }
    }

    public void reset() {
        handle.x();
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            release();
        } finally {
            super.finalize();
        }
    }

    public void restart() {
        handle.y();
    }

    public void setSize(int width, int height) {
        handle.a(width, height);
    }

    public void setSpeedFactors(int oldFactor, int factor) {
        handle.b(oldFactor, factor);
    }

    public int getWidth() {
        return handle.f();
    }

    public int getHeight() {
        return handle.g();
    }
}
