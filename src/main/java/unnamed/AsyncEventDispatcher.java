/*
 * Runs queued subscription events one at a time on a background task. enqueue wraps a subscription
 * and its event with Message2.obtain, appends the result to the shared PendingQueue and, if no
 * worker is active, passes this runnable to execute on the result of eventBus.a(). The running
 * flag, set under this object's lock, keeps a single worker alive. run drains the queue and clears
 * the flag once the queue stays empty.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.eventbus.CCEventBus;

import java.util.logging.Level;

public final class AsyncEventDispatcher implements Runnable, EventQueuer {
    public final CCEventBus eventBus;
    public final PendingQueue queue;
    public volatile boolean running;

    public AsyncEventDispatcher(CCEventBus eventBus) {
        this.eventBus = eventBus;
        this.queue = new PendingQueue();
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        Message2 message2 = Message2.obtain(subscription, event);
        // The append and the running check happen as one step, so they cannot interleave with the
        // worker's final empty check in run.
        synchronized (this) {
            this.queue.enqueue(message2);
            if (!this.running) {
                this.running = true;
                this.eventBus.a().execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                // After a timed take comes back empty, the queue is checked once more under the
                // lock; an event appended in that gap is still handled.
                Message2 message2 = this.queue.takeWithTimeout(1000);
                if (message2 == null) {
                    synchronized (this) {
                        message2 = this.queue.dequeue();
                        if (message2 == null) {
                            this.running = false;
                            break;
                        }
                    }
                }
                this.eventBus.a(message2);
            }
        } catch (InterruptedException e) {
            this.eventBus.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            // The flag is also cleared on interruption, so the next enqueue submits a fresh
            // worker.
            this.running = false;
        }
    }
}
