/*
 * Thread factory that names its threads ThreadPoolManager #1, #2 and so on, numbering them per
 * factory instance.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    /**
     * The counter is atomic so that concurrent newThread calls never share a number.
     */
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "ThreadPoolManager #" + threadCounter.getAndIncrement());
    }

}
