package unnamed;

import android.content.Context;
import android.os.Build;

public final class GestureDetectorFactory {
    /**
     * Creates and returns a {@link GestureDetectorApi} instance depending
     * on the Android OS version.
     *
     * @param context  the context.
     * @param listener the listener.
     * @return a {@link GestureDetectorApi} instance.
     */
    public static GestureDetectorApi create(Context context, OnGestureListener listener) {
        final int sdk = Build.VERSION.SDK_INT;
        GestureDetectorApi gestureDetector;
        // Below Eclair the choice is FlingGestureDetector, from Eclair up to Froyo
        // GestureBaseView, and from Froyo onwards ScaleTouchView.
        if (sdk < Build.VERSION_CODES.ECLAIR) {
            gestureDetector = new FlingGestureDetector(context);
        } else if (sdk < Build.VERSION_CODES.FROYO) {
            gestureDetector = new GestureBaseView(context);
        } else {
            gestureDetector = new ScaleTouchView(context);
        }
        // The listener is attached to whichever detector was chosen, before it is returned.
        gestureDetector.setOnGestureListener(listener);
        return gestureDetector;
    }
}
