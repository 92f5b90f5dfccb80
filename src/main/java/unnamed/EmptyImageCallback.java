/*
 * Implements the decode callbacks with empty bodies, so bound-reading and decode-completion events
 * are both ignored.
 */
package unnamed;

import android.graphics.Bitmap;

public class EmptyImageCallback implements Downsampler.DecodeCallbacks {
    @Override
    public void onObtainBounds() {

    }

    @Override
    public void onDecodeComplete(BitmapPool pool, Bitmap bitmap) {

    }
}
