/*
 * Socket event callback that takes the first argument as a String, or null when there are none,
 * and passes it with the emitter's manager to EventHandler.handleMessage. A non-String first
 * argument throws ClassCastException.
 */
package unnamed;

public class SocketEventCallback2 implements mt.a {

    public final SocketEventHandlers emitter;

    public SocketEventCallback2(SocketEventHandlers socketEventHandlers) {
        emitter = socketEventHandlers;
    }

    @Override
    public void call(Object... args) {
        String message = args.length > 0 ? (String) args[0] : null;
        EventHandler.handleMessage(emitter.manager, message);
    }
}
