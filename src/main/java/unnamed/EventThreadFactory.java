/*
 * Creates each thread as an EventBus2 named "EventThread" and stores it as EventBus2's current
 * thread, replacing any earlier one. The new thread copies the daemon flag of the thread that asks
 * for it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class EventThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        EventBus2.setCurrentThread(new EventBus2(runnable, null));
        EventBus2.getCurrentThread().setName("EventThread");
        EventBus2.getCurrentThread().setDaemon(Thread.currentThread().isDaemon());
        return EventBus2.getCurrentThread();
    }
}
