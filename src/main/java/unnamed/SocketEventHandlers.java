/*
 * Registers three listeners on a socket controller, one each for its open, packet and close
 * events, and keeps each returned handle in this list. Each listener receives this object, so it
 * can reach both manager and socket. Keeping the handles together lets the whole set be handled as
 * one list.
 */
package unnamed;

import java.util.LinkedList;

public class  SocketEventHandlers extends LinkedList<SocketOn.Handle> {
    public final SocketManager manager;
    public final Controller socket;

    public SocketEventHandlers(SocketManager manager, Controller socket) {
        this.manager = manager;
        // Both fields are assigned before any listener is created, so a listener that fires during
        // registration already sees them set.
        this.socket = socket;
        ShareClickListener4 shareClickListener4 = new ShareClickListener4(this);
        SocketOn.Handle openListener = SocketOn.on(socket,
                "open",
                shareClickListener4
        );

        add(openListener);

        SocketEventListener socketEventListener = new SocketEventListener(this);
        SocketOn.Handle packetListener = SocketOn.on(socket,
                "packet",
                socketEventListener
        );
        add(packetListener);

        SocketEventCallback2 socketEventListener2 = new SocketEventCallback2(this);
        SocketOn.Handle closeListener = SocketOn.on(socket,
                "close",
                socketEventListener2
        );
        add(closeListener);
    }
}
