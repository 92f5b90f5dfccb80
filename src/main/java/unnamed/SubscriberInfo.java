/*
 * Immutable record of one subscriber method. The two shorter constructors chain to the full one
 * with priority 0 and sticky false, and the shortest also uses ThreadMode.POSTING.
 */
package unnamed;

import org.greenrobot.eventbus.ThreadMode;

/** Describes one subscriber method: its name, event type, thread mode, priority and whether it is sticky. */
public class SubscriberInfo {
    public final String name;
    public final Class<?> eventType;
    public final ThreadMode threadMode;
    public final int priority;
    public final boolean sticky;

    public SubscriberInfo(String name, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.name = name;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    public SubscriberInfo(String name, Class<?> eventType, ThreadMode threadMode) {
        this(name, eventType, threadMode, 0, false);
    }

    public SubscriberInfo(String name, Class<?> eventType) {
        this(name, eventType, ThreadMode.POSTING, 0, false);
    }
}
