/*
 * Task that delivers the owner's payload to its listener for slot, then signals the dispatcher's
 * handler.
 */
package unnamed;

public class DeliverMessageTask extends DispatcherTask {

    public final MessageDispatcher owner;
    public final int slot;

    public DeliverMessageTask(MessageDispatcher owner, MessageDispatcher parent, int slot) {
        super(parent);
        this.owner = owner;
        this.slot = slot;
    }

    @Override
    public void execute() {
        owner.listener.onDeliver(slot, owner.payload);
        // Time 0 places this what -1 message ahead of any later-timed ones in the queue.
        dispatcher.handler.sendEmptyMessageAtTime(-1, 0L);
    }
}
