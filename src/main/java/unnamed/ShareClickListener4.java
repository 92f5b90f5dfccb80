/*
 * Socket event listener that ignores its event arguments and passes the holder's target to
 * EventHandler.handle on each call.
 */
package unnamed;

public class ShareClickListener4 implements Emitter3.EventListener {
    public final SocketEventHandlers holder;

    public ShareClickListener4(SocketEventHandlers eventHolder) {
        holder = eventHolder;
    }

    @Override
    public void call(Object... objects) {
        EventHandler.handle(holder.target);
    }
}
