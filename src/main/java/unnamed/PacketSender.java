/*
 * Runnable that sends one packet with an acknowledgement callback through an EventHandler,
 * building its arguments from this sender and registering the callback before sending.
 */
package unnamed;

import java.util.List;

public class PacketSender implements Runnable {
	public final Object[] args;
	public final AckCallback ackCallback;
	public final EventHandler socket;
	public final String namespace;

	public PacketSender(EventHandler socket, String namespace, Object[] args, AckCallback ackCallback) {
		this.socket = socket;
		this.namespace = namespace;
		this.args = args;
		this.ackCallback = ackCallback;
	}

	@Override
	public void run() {
		List<Object> argsWithAck = new EmitArgumentList(this);
		ArgumentBuffer argsBuffer = new ArgumentBuffer();
		for (Object arg : argsWithAck) {
			argsBuffer.add(arg);
		}
		int packetType = PacketUtil.hasBinary(argsBuffer) ? 5 : 2;
		Packet packet = new Packet<>(packetType, argsBuffer);
		EventHandler.getLogger().fine(String.format("emitting packet with ack id %d", EventHandler.getAckId(this.socket)));
		// The callback is stored before sendPacket, so it is registered before any reply can be
		// handled. packet.id comes from nextAckId, called after this put under getAckId's value.
		EventHandler.getAcks(this.socket).put(EventHandler.getAckId(this.socket), this.ackCallback);
		packet.id = EventHandler.nextAckId(this.socket);
		EventHandler.sendPacket(this.socket, packet);
	}

}
