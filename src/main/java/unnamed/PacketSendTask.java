/*
 * Runnable that emits one event on a socket. Reserved event names are delivered locally. Other
 * events are packed with their arguments into a packet, which is sent at once when the socket is
 * connected and queued on the socket otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PacketSendTask implements Runnable {
    public final Object[] args;
    public final String event;
    public final EventHandler socket;

    public PacketSendTask(EventHandler socket, String event, Object[] args) {
        this.socket = socket;
        this.event = event;
        this.args = args;
    }

    @Override
    public void run() {
        // An event with a reserved name is not turned into a packet.
        if (EventHandler.RESERVED_EVENTS.containsKey(this.event)) {
            EventHandler.emitLocal(this.socket, this.event, this.args);
            return;
        }
        List arrayList = new ArrayList(this.args.length + 1);
        arrayList.add(this.event);
        arrayList.addAll(Arrays.asList(this.args));
        PacketBuffer packetBuffer = new PacketBuffer();
        for (Object arg : arrayList) {
            packetBuffer.put(arg);
        }
        // The type is 5 when any argument holds binary data, and 2 otherwise.
        int i = PacketUtils.hasBinary(packetBuffer) ? 5 : 2;
        Packet packet = new Packet(i, packetBuffer);
        // A trailing callback turns the emit into one that expects an ack
        if (arrayList.get(arrayList.size() - 1) instanceof AckCallback) {
            EventHandler.getLogger().fine(String.format("emitting packet with ack id %d", Integer.valueOf(EventHandler.nextAckId(this.socket))));
            // The callback is removed from the end of the argument list and stored under the ack
            // id. Only this branch sets attachments and namespace.
            EventHandler.ackCallbacks(this.socket).put(EventHandler.nextAckId(this.socket), (AckCallback) arrayList.remove(arrayList.size() - 1));
            packet.attachments = EventHandler.extractAttachments(packetBuffer, packetBuffer.length() - 1);
            packet.namespace = EventHandler.getNamespace(this.socket);
        }
        if (EventHandler.isConnected(this.socket)) {
            EventHandler.sendPacket(this.socket, packet);
        } else {
            EventHandler.getPacketQueue(this.socket).add(packet);
        }
    }
}
