/*
 * Runnable that, while holding the cache's lock, runs z() and then, if f() reports true, g() with
 * x reset to zero, recording failures in flags instead of throwing.
 */
package unnamed;

import java.io.IOException;

public class CleanupTask implements Runnable {
    public final wl cache;

    public CleanupTask(wl cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        synchronized (cache) {
            if (cache.z & !cache.A) {
                try {
                    cache.z();
                } catch (IOException e) {
                    // A failure in z() only sets B and does not stop the second step from running.
                    cache.B = true;
                }

                try {
                    if (cache.f()) {
                        cache.g();
                        cache.x = 0;
                    }
                } catch (IOException e) {
                    cache.C = true;
                    cache.v = kn.a(kn.a());
                }
            }
        }
    }
}
