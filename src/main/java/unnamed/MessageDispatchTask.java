/*
 * Runnable that, when run, calls the held handler's a method with the event name "message" and the
 * stored arguments.
 */
package unnamed;

public class MessageDispatchTask implements Runnable {
    public final Object[] args;
    public final jt handler;

    public MessageDispatchTask(jt handler, Object[] args) {
        this.handler = handler;
        this.args = args;
    }

    @Override
    public void run() {
        handler.a("message",args);
    }
}
