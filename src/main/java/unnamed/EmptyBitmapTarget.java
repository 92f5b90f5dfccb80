/*
 * BitmapTarget that ignores each loaded bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public class EmptyBitmapTarget extends BitmapTarget {

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
    }
}
