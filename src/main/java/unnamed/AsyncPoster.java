/*
 * Queues each event together with its target, then submits itself to the event bus executor. Each
 * handle call therefore schedules exactly one run, and that run dequeues one envelope and
 * dispatches it on an executor thread. An empty queue at run time throws IllegalStateException.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class AsyncPoster
implements Runnable,
ResultHandler2 {
	public final EventBus eventBus;
	public final NodeQueue queue;

	@Override
	public void handle(KeyTargetPair targetPair, Object event) {
		NodeQueue nodeQueue = this.queue;
		EventEnvelope eventEnvelope = EventEnvelope.of(targetPair, event);
		nodeQueue.enqueue(eventEnvelope);
		this.eventBus.getExecutor().execute(this);
	}

	@Override
	public void run() {
		EventEnvelope eventEnvelope = this.queue.dequeue();
		if (eventEnvelope == null) {
			throw new IllegalStateException("No pending post available");
		}
		this.eventBus.dispatch(eventEnvelope);
	}

	public AsyncPoster(EventBus eventBusHelper) {
		this.eventBus = eventBusHelper;
		this.queue = new NodeQueue();
	}
}
