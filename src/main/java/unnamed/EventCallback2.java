/*
 * Socket event listener that passes the event's first argument to the message handler for the
 * session's target. The argument is cast to String, and null is passed when the event has no
 * arguments.
 */
package unnamed;

public class EventCallback2 implements Emitter.Listener {
    public final SocketSession owner;

    public EventCallback2(SocketSession s) {
        owner = s;
    }

    @Override
    public void call(Object... args) {
        String message = (args.length > 0) ? ((String) args[0]) : null;
        SocketMessageHandler.handle(owner.target, message);
    }
}
