/*
 * Holds one shared thread pool for background work, created once when the class loads and returned
 * by getExecutor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {
    public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    public static final ThreadFactory threadFactory = new BackgroundThreadFactory();

    /**
     * No core threads plus a SynchronousQueue means each task goes straight to an idle thread or a
     * new one, and threads idle for one second end.
     */
    public static final ExecutorService executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            1, keepAliveUnit,
            new SynchronousQueue<Runnable>(),
            threadFactory);

    public static ExecutorService getExecutor() {
        return executor;
    }
}
