/*
 * Delivers queued events to consumer on this Handler's looper in batches limited by timeBudget.
 * handle wraps each event and value in an EventEnvelope and appends it to the shared NodeQueue. It
 * posts a message only when none is pending; scheduled tracks this under this object's lock.
 * handleMessage drains envelopes until the queue is empty or the budget is spent. It then either
 * clears scheduled or posts itself again.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import org.greenrobot.eventbus.EventBus;

public class EventQueueHandler extends Handler implements ResultHandler2 {
    public final EventBus consumer;
    public final NodeQueue queue;
    public boolean scheduled;
    public final int timeBudget;

    public EventQueueHandler(EventBus consumer, Looper looper, int timeBudget) {
        super(looper);
        this.consumer = consumer;
        this.timeBudget = timeBudget;
        this.queue = new NodeQueue();
    }

    @Override
    public void handle(KeyTargetPair event, Object value) {
        EventEnvelope eventEnvelope = EventEnvelope.create(event, value);
        synchronized (this) {
            this.queue.enqueue(eventEnvelope);
            if (!this.scheduled) {
                this.scheduled = true;
                // A failed post would leave scheduled set with nothing to run, so the failure is
                // raised as an exception.
                if (!sendMessage(obtainMessage())) {
                    throw new LiveRuntimeException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            long startedAt = SystemClock.uptimeMillis();
            do {
                EventEnvelope eventEnvelope = this.queue.dequeue();
                if (eventEnvelope == null) {
                    // The locked recheck pairs with handle, so an envelope added after the
                    // unlocked dequeue is not left behind while scheduled is false.
                    synchronized (this) {
                        eventEnvelope = this.queue.dequeue();
                        if (eventEnvelope == null) {
                            this.scheduled = false;
                            return;
                        }
                    }
                }
                // The budget is in uptime milliseconds. With 10, the batch ends after the first
                // delivery that finishes 10 ms or more after the start.
                this.consumer.dispatch(eventEnvelope);
            } while (SystemClock.uptimeMillis() - startedAt < ((long) this.timeBudget));
            // Time budget used up: continue in a new message to keep the looper responsive.
            if (!sendMessage(obtainMessage())) {
                throw new LiveRuntimeException("Could not send handler message");
            }
            this.scheduled = true;
        } catch (Throwable th) {
            // Cleared on any failure so that the next handle call posts a fresh message.
            this.scheduled = false;
            throw th;
        }
    }
}
