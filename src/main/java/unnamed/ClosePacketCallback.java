/*
 * Event listener that ignores its arguments, logs, and writes one "close" packet to the transport
 * socket. An EngineException from the write is rethrown wrapped in a RuntimeException, so the
 * failure reaches the code that fired the event.
 */
package unnamed;

public class ClosePacketCallback implements EventEmitter.EventListener {
    public final EngineSocket socket;
    public final EngineSocket transport;

    public ClosePacketCallback(EngineSocket engineSocket, EngineSocket engineSocket2) {
        this.socket = engineSocket;
        this.transport = engineSocket2;
    }

    @Override
    public void call(Object... objArr) {
        EngineSocket.getLogger().fine("writing close packet");
        try {
            this.transport.write(new SocketPacket2[]{new SocketPacket2("close")});
        } catch (EngineException e) {
            throw new RuntimeException(e);
        }
    }
}
