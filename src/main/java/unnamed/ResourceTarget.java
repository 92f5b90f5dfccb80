package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

/**
 * A base {@link Target2} that stores its {@link Request} and ignores lifecycle and load events.
 *
 * @param <Z> The type of resource that will be loaded for this target.
 */
public abstract class ResourceTarget<Z> implements Target2<Z> {

    /**
     * Held only so getRequest can return it. It stays null until setRequest is called and may be
     * set back to null.
     */
    public Request request;

    /**
     * Constructor that defaults the {@link Request} to null.
     */
    public ResourceTarget() {}

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Override
    public void onStart() {
        // Default implementation does nothing.
    }

    @Override
    public void onStop() {
        // Default implementation does nothing.
    }

    @Override
    public void onDestroy() {
        // Default implementation does nothing.
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Default implementation does nothing.
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Default implementation does nothing.
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Default implementation does nothing.
    }

    @Override
    public @Nullable
    Request getRequest() {
        return request;
    }
}
