/*
 * Contract for the destination of a load. It reports its size through a SizeCallback, holds the
 * current request, and receives calls for start with a placeholder, failure, a ready resource, and
 * clearing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface Target2<R> extends LifecycleAware {
    /**
     * Uses Integer.MIN_VALUE, which no real pixel size can equal.
     */
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    void getSize(@NonNull SizeCallback callback);

    @Nullable
    Request getRequest();

    void setRequest(@Nullable Request request);

    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull R resource, @Nullable TargetCallback<? super R> callback);

    void onLoadCleared(@Nullable Drawable placeholder);

    void removeCallback(@NonNull SizeCallback callback);
}
