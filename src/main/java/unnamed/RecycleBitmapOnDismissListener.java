/*
 * A dialog dismiss listener that recycles the bitmap it was given.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Bitmap;

public final class RecycleBitmapOnDismissListener implements DialogInterface.OnDismissListener {
    public final Bitmap bitmap;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Bitmap bitmap = this.bitmap;
        // These checks let a null bitmap, or repeated dismissals, pass without calling recycle
        // again.
        if (bitmap != null && !bitmap.isRecycled()) {
            this.bitmap.recycle();
        }

    }

    public RecycleBitmapOnDismissListener(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
