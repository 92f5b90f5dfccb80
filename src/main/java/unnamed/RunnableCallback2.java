/*
 * On each Emitter3 event, ignores the arguments and passes a RunnableCallbackTask wrapping this
 * listener to TaskRunner2.runOrQueue.
 */
package unnamed;

public class RunnableCallback2 implements Emitter3.EventListener {
	public final Http http;
	public final Runnable runnable;

	public RunnableCallback2(Http http, Runnable runnable) {
		this.http = http;
		this.runnable = runnable;
	}

	@Override
	public void call(Object... args) {
		TaskRunner2.runOrQueue(new RunnableCallbackTask(this));
	}
}
