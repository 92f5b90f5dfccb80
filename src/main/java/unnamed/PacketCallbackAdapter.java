/*
 * Socket callback that passes each received SocketPacket, together with the held ChatController,
 * to the static ChatController.handleResult.
 */
package unnamed;

public class PacketCallbackAdapter implements SocketClient.Listener.Callback {
    public final ChatController target;

    public PacketCallbackAdapter(ChatController target) {
        this.target = target;
    }

    @Override
    public void onResult(SocketPacket packet) {
        ChatController.handleResult(target, packet);
    }
}
