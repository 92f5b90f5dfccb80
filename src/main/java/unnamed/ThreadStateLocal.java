package unnamed;

/**
 * Each thread gets its own fresh ThreadState the first time it reads this.
 */
public class ThreadStateLocal extends ThreadLocal<EventBusHelper.ThreadState> {

    public final EventBusHelper owner;

    public ThreadStateLocal(EventBusHelper owner) {
        this.owner = owner;
    }

    @Override
    public EventBusHelper.ThreadState initialValue() {
        return new EventBusHelper.ThreadState();
    }

}
