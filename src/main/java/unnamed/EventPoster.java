/*
 * Queues event deliveries for a CCEventBus and runs them on whatever eventBus.a() returns.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.eventbus.CCEventBus;

public class EventPoster implements Runnable, EventQueuer {

    public final PendingQueue postQueue;
    public final CCEventBus eventBus;

    public EventPoster(CCEventBus eventBus) {
        this.eventBus = eventBus;
        postQueue = new PendingQueue();
    }

    /**
     * Each enqueue schedules exactly one run, so every run has one message to poll; an empty queue
     * therefore means the pairing was broken.
     */
    @Override
    public void enqueue(Subscription subscription, Object event) {
        Message2 pendingMessage = Message2.obtain(subscription, event);
        postQueue.enqueue(pendingMessage);
        eventBus.a().execute(this);
    }

    @Override
    public void run() {
        Message2 pendingMessage = postQueue.poll();
        if (pendingMessage == null) {
            throw new IllegalStateException("No pending post available");
        }
        eventBus.a(pendingMessage);
    }
}
