/*
 * Picks an ImageView target by the requested resource class. Exactly Bitmap gets xA, any Drawable
 * type gets zA, and any other class throws IllegalArgumentException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.widget.ImageView;

public class ImageViewTargetFactory {
    @NonNull
    public <Z> MA<ImageView, Z> buildTarget(@NonNull ImageView imageView, @NonNull Class<Z> cls) {
        if (Bitmap.class.equals(cls)) {
            return (MA<ImageView, Z>) new xA(imageView);
        }
        // isAssignableFrom lets subclasses such as BitmapDrawable match, unlike the exact equals
        // check for Bitmap above.
        if (Drawable.class.isAssignableFrom(cls)) {
            return (MA<ImageView, Z>) new zA(imageView);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Unhandled class: ");
        stringBuilder.append(cls);
        stringBuilder.append(", try .as*(Class).transcode(ResourceTranscoder)");
        throw new IllegalArgumentException(stringBuilder.toString());
    }
}
