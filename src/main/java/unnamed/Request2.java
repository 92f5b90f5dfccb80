/*
 * Request contract with cancel and a running check, and a listener told when a request is cleared,
 * fails or succeeds.
 */
package unnamed;

import android.support.annotation.Nullable;

public interface Request2 {
    void cancel();

    boolean isRunning();

    public interface RequestListener {
        void onRequestCleared();

        void onRequestFailed(Mv key, Exception exception, Xv<?> target, Fv source);

        void onRequestSucceeded(Mv key, @Nullable Object obj, Xv<?> target, Fv source, Mv otherKey);
    }
}
