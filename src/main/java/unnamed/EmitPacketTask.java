/*
 * Emits an event for an EventHandler: names found in EventHandler.localEvents are dispatched
 * through emitEvent, and any other name is packed with its arguments into a DataArray and sent as
 * a Packet. When the last argument is an AckCallback, it is stored in the handler's ack map under
 * the current ack id before that id advances. The packet goes out only when
 * EventHandler.isConnected is true; otherwise run ends without sending it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmitPacketTask implements Runnable {
    public final EventHandler socket;
    public final String event;
    public final Object[] args;

    public EmitPacketTask(EventHandler socket, String event, Object[] args) {
        this.socket = socket;
        this.event = event;
        this.args = args;
    }

    @Override
    public void run() {
        if (EventHandler.localEvents.containsKey(this.event)) {
            EventHandler.emitEvent(this.socket, this.event, this.args);
        } else {
            // The event name comes first, then the arguments: emit of "chat" with "hi" and a
            // callback gives ["chat", "hi", callback]; the list always holds at least the name, so
            // the last-element check below works with zero arguments.
            List<Object> objects = new ArrayList<>(args.length + 1);
            objects.add(this.event);
            objects.addAll(Arrays.asList(args));

            DataArray data = new DataArray();
            for(Object entry : objects) {
                data.put(entry);
            }

            // Type is 5 when BinaryDetector.hasBinary finds binary content in data, otherwise 2.
            int type = BinaryDetector.hasBinary(data) ? 5 : 2;
            Packet<DataArray> packet = new Packet<>(type, data);
            // 最后一个参数是回调时，登记回调并从数据中移除
            if (objects.get(objects.size() - 1) instanceof AckCallback) {
                // Logs the current ack id, the same id the callback is stored under on the next
                // line.
                EventHandler.getLogger().fine(String.format("emitting packet with ack id %d", new Object[]{EventHandler.getAckId(this.socket)}));
                // The callback is keyed by the id read before nextAckId runs, and it is removed
                // from the list, but data was filled earlier and still holds it.
                EventHandler.getAcks(socket).put(EventHandler.getAckId(this.socket), (AckCallback)objects.remove(objects.size() - 1));
                // Stores in packet.d the result of EventHandler.removeAt on data's last index, the
                // position that holds the callback.
                packet.d = EventHandler.removeAt(data, data.length() - 1);
                // nextAckId runs only when a callback is present, so packets without one leave
                // packet.b and the ack id unchanged.
                packet.b = EventHandler.nextAckId(this.socket);
            }


            if (EventHandler.isConnected(this.socket)) {
                EventHandler.sendPacket(this.socket, packet);
            }
        }

    }
}
