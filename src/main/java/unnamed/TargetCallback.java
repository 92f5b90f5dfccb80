/*
 * Callback given a loaded resource together with a Target2, a view-backed target whose drawable
 * can be read or replaced.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

public
interface TargetCallback<R> {
    boolean onResourceReady(R resource, TargetCallback.Target2 target);

    public interface Target2 {
        void setDrawable(Drawable drawable);

        @Nullable
        Drawable getDrawable();

        View getView();
    }
}
