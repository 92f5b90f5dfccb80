/*
 * There is one instance per process, created by the first getInstance call. The method is
 * synchronized so that concurrent first calls still create only one instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Loads the marketing SDK's icons from the app's assets; an icon that isn't there is null. */
public final class DrawableLoader {
    private static DrawableLoader instance;
    private final Context context;

    private DrawableLoader(Context context) {
        // Only the application context is kept, so the singleton does not hold on to the activity
        // passed in.
        this.context = context.getApplicationContext();
    }

    public static synchronized DrawableLoader getInstance(Context context) {
        if (instance == null) {
            instance = new DrawableLoader(context);
        }
        return instance;
    }

    public Bitmap loadBitmap(String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A missing asset throws IOException, which becomes null. decodeStream can also return
            // null for data it cannot decode.
            return null;
        }
    }
}
