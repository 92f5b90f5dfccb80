/*
 * Abstract CA target for an ImageView. Subclasses turn the loaded value into a Drawable through
 * toDrawable, and a(...) puts that drawable into the view. The drawable is wrapped in BA only when
 * the layout params give both a positive width and a positive height.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class DrawableImageTarget<T> extends CA<T> {
    public abstract Drawable toDrawable(T t);

    public DrawableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void a(@Nullable T t) {
        ViewGroup.LayoutParams layoutParams = ((ImageView) this.e).getLayoutParams();
        Drawable drawable = toDrawable(t);
        // Wrap in a fixed-size drawable when the view has explicit dimensions
        if (layoutParams != null) {
            int width = layoutParams.width;
            // Only positive sizes qualify: MATCH_PARENT and WRAP_CONTENT are negative constants,
            // so views using them get the drawable unwrapped.
            if (width > 0) {
                int height = layoutParams.height;
                if (height > 0) {
                    drawable = new BA(drawable, width, height);
                }
            }
        }
        ((ImageView) this.e).setImageDrawable(drawable);
    }

    @Deprecated
    public DrawableImageTarget(ImageView imageView, boolean z) {
        super(imageView, z);
    }
}
