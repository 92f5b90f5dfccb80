/*
 * A socket packet made of a type name and an optional payload. The constants give eight type
 * names, and the one-argument constructor leaves data null.
 */
package unnamed;

public class SocketPacket2<T> {
    public static final String OPEN = "open";
    public static final String CLOSE = "close";
    public static final String PING = "ping";
    public static final String PONG = "pong";
    public static final String UPGRADE = "upgrade";
    public static final String MESSAGE = "message";
    public static final String NOOP = "noop";
    public static final String ERROR = "error";

    /**
     * Both fields are public and mutable, so a packet's type and payload can change after
     * construction.
     */
    public T data;
    public String type;

    public SocketPacket2(String type) {
        this(type, null);
    }

    public SocketPacket2(String type, T data) {
        this.type = type;
        this.data = data;
    }
}
