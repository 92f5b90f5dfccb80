/*
 * Mutable pair of a 16-bit value, kept in the range 1 to 0xFFFF, and a flag. Its defaults are 1
 * and false; copyFrom copies another instance, or resets to the defaults when given null.
 */
package unnamed;

import android.support.annotation.IntRange;
import android.support.annotation.Nullable;

import pl.droidsonroids.gif.annotations.Beta;

@Beta
public class PixelFormatState {
    public char pixelValue;
    public boolean flag;

    public PixelFormatState() {
        reset();
    }

    private void reset() {
        pixelValue = 1;
        flag = false;
    }

    public void setPixelValue(@IntRange(from = 0x01, to = 0xffff) int pixel) {
        // Out-of-range input falls back to 1 rather than being clamped, so both 0 and 0x10000
        // become 1.
        if (pixel < 1 || pixel > 0xffff) {
            pixel = 1;
        }
        this.pixelValue = (char) pixel;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void copyFrom(@Nullable PixelFormatState toCopy) {
        if (toCopy == null) {
            reset();
        } else {
            flag = toCopy.flag;
            pixelValue = toCopy.pixelValue;
        }
    }
}
