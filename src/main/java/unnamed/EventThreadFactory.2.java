/*
 * Each new thread becomes EventThread.current(), named "EventThread" and daemon only if the
 * calling thread is, replacing the previous current.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class EventThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable runnable) {
        EventThread.setCurrent(new EventThread(runnable, null));
        EventThread.current().setName("EventThread");
        EventThread.current().setDaemon(Thread.currentThread().isDaemon());
        return EventThread.current();
    }
}
