/*
 * Target whose width and height are fixed at construction. removeCallback hands them to the
 * callback when HashUtils.isValidDimensions accepts them and throws IllegalArgumentException
 * otherwise. getSize never calls its callback, so size is reported only through removeCallback.
 */
package unnamed;

import android.support.annotation.NonNull;

public abstract class SizedTarget<Z> extends ResourceTarget<Z> {
    public final int width;
    public final int height;


    @Override
    public final void removeCallback(@NonNull SizeReadyCallback callback) {
        int width = this.width;
        int height = this.height;
        // The check uses the final fields, so a target built with rejected dimensions fails on
        // every call.
        if (HashUtils.isValidDimensions(width, height)) {
            callback.onSizeReady(width, height);
        } else {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                            + " width: "
                            + this.width
                            + " and height: "
                            + this.height
                            + ", either provide dimensions in the constructor or call override()");
        }
    }

    public SizedTarget() {
        // The no-argument constructor sets both dimensions to Integer.MIN_VALUE, and these values
        // go through the same isValidDimensions check.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback callback) {
    }
}
