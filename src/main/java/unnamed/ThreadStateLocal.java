/*
 * Gives each thread that calls get its own EventBus.ThreadState, created on that thread's first
 * access.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class ThreadStateLocal extends ThreadLocal<EventBus.ThreadState> {

    public final EventBus owner;

    public ThreadStateLocal(EventBus owner) {
        this.owner = owner;
    }

    @Override
    public EventBus.ThreadState initialValue() {
        return new EventBus.ThreadState();
    }

}
