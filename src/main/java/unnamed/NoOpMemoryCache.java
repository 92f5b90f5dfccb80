/*
 * Memory cache that stores nothing: lookups return null, both size queries report 0, and any
 * resource put in goes straight to the registered removal callback.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class NoOpMemoryCache implements Bx {
    public Bx.a callback;

    @Override
    public long b() {
        return 0L;
    }

    @Override
    public long c() {
        return 0L;
    }

    @Override
    @Nullable
    public Sw<?> a(@NonNull Mv key, @Nullable Sw<?> sw) {
        // A listener must be registered through a(Bx.a) first; putting a non-null resource with
        // none set throws NullPointerException.
        if (sw != null) {
            this.callback.a(sw);
        }
        return null;
    }

    @Override
    public void a(@NonNull Bx.a resourceRemovedListener) {
        this.callback = resourceRemovedListener;
    }

    @Override
    public void a(float f) {
    }

    @Override
    public void a() {
    }

    @Override
    public void trimMemory(int i) {
    }

    @Override
    @Nullable
    public Sw<?> a(@NonNull Mv key) {
        return null;
    }
}
