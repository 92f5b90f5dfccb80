/*
 * Passes the first event argument, cast to String, to Controller.onMessage for target; other
 * arguments are ignored.
 */
package unnamed;

public class SocketEventCallback implements EventEmitter.EventListener {
    public final Controller target;

    public SocketEventCallback(Controller controller) {
        this.target = controller;
    }

    @Override
    public void call(Object... objects) {
        Controller.onMessage(this.target, (String) objects[0]);
    }
}
