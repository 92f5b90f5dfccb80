/*
 * Encodes and decodes socket packets. A text packet is its decimal type code followed by its data,
 * and a binary packet is one type-code byte followed by its bytes. Payloads chain packets as
 * length:message runs for text, or as binary frames of flag, digit-byte length, 255 and body.
 * decodePayload, and a too-long length in decodeBinaryPayload, report bad input by passing
 * ERROR_PACKET with index 0 and total 1, then stop.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PacketCodec {

    //protocol version.
    public static final int PROTOCOL_VERSION = 3;
    //消息类型映射
    public static final Map<String, Integer> TYPE_TO_CODE = new PacketTypeMap();
    /**
     * Built by the static block below, which runs after TYPE_TO_CODE exists because static
     * initializers run in textual order; if two types share a code, the last one iterated is kept.
     */
    public static final Map<Integer, String> CODE_TO_TYPE;
    //最大数字长度
    public static final int MAX_LENGTH_DIGITS = String.valueOf(Integer.MAX_VALUE).length();
    public static SocketPacket2<String> ERROR_PACKET;

    static {
        //构建CODE_TO_TYPE
        CODE_TO_TYPE = new HashMap<>();
        for (Map.Entry entry : TYPE_TO_CODE.entrySet()) {
            CODE_TO_TYPE.put((Integer) entry.getValue(), (String) entry.getKey());
        }
    }

    static {
        ERROR_PACKET = new SocketPacket2<String>("error", "parser error");
    }

    //回调
    public interface ResultCallback<T> {
        void onResult(T data);
    }

    //解析回调
    public interface ParseCallback<T> {

        /**
         * @return true 表示继续， false 表示立即结束
         */
        boolean onPacket(SocketPacket2<T> packet, int index, int total);
    }


    /**
     * 编码二进制包
     */
    public static void encodeBinaryPacket(SocketPacket2<byte[]> packet, ResultCallback<byte[]> callback) {
        byte[] data = packet.data;
        byte[] newData = new byte[data.length + 1];
        // The type must be a key of TYPE_TO_CODE or unboxing throws NullPointerException; e.g.
        // code 4 and data {7, 8} give {4, 7, 8}.
        byte packetType = TYPE_TO_CODE.get(packet.type).byteValue();
        newData[0] = packetType;
        System.arraycopy(data, 0, newData, 1, data.length);
        callback.onResult(newData);

    }

    /**
     * 编码，根据数据类型自动选择文本或者二进制
     */
    public static void encodePacketText(SocketPacket2 packet, ResultCallback callback) throws Utf8Exception {
        encodePacket(packet, false, callback);
    }

    /**
     * 将包装序列化为字符串
     */
    public static void encodePacket(SocketPacket2 packet, boolean isUtf8, ResultCallback callback) throws Utf8Exception {
        if (packet.data instanceof byte[]) {
            encodeBinaryPacket(packet, callback);
            return;
        }

        // E.g. code 4 and data "hi" give "4hi"; null data leaves only the code, and isUtf8 first
        // runs the data through Utf8Codec.encode.
        String encodedPacket = String.valueOf(TYPE_TO_CODE.get(packet.type));
        if (packet.data != null) {
            String mData = isUtf8 ? Utf8Codec.encode(String.valueOf(packet.data)) : String.valueOf(packet.data);
            encodedPacket += mData;
        }
        callback.onResult(encodedPacket);
    }

    /**
     * 编码多个包
     */

    public static void encodePayloads(SocketPacket2[] packets, ResultCallback<byte[]> callback) throws Utf8Exception {
        if (packets.length == 0) {
            callback.onResult(new byte[0]);
            return;
        }
        final List<byte[]> encoded = new ArrayList<>(packets.length);
        for (SocketPacket2 p : packets) {
            // Every packet goes through encodePacket with isUtf8 true, and PacketBytesCollector
            // gathers its result into encoded before the parts are concatenated.
            encodePacket(p, true, new PacketBytesCollector(encoded));
        }
        callback.onResult(ByteArrays.concat(encoded.toArray(new byte[encoded.size()][])));
    }

    /**
     * 字节转字符串
     */

    public static String bytesToString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte value : b) {
            // Each byte becomes one char of its unsigned value, e.g. -1 becomes code point 255;
            // stringToBytes casts back to the low 8 bits.
            sb.appendCodePoint(value & 0xff);
        }
        return sb.toString();
    }

    /**
     * 编码
     */
    public static byte[] stringToBytes(String s) {
        byte[] b = new byte[s.length()];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Character.codePointAt(s, i);
        }
        return b;
    }

    public static byte[] toBytes(String s) {
        return stringToBytes(s);
    }

    /**
     * 解码
     */
    public static void decodePayload(String data, ParseCallback<String> callback) {
        if (data == null || data.length() == 0) {
            callback.onPacket(ERROR_PACKET, 0, 1);
            return;
        }

        StringBuilder length = new StringBuilder();
        for (int i = 0, l = data.length(); i < l; ++i) {
            char chr = data.charAt(i);

            if (':' != chr) {
                length.append(chr);
                continue;
            }

            int n;
            int msgLength;
            try {
                n = Integer.parseInt(length.toString());
                // msgLength is one past the message's last char; e.g. in "2:4a" the colon is at 1
                // and n is 2, so the message is "4a".
                msgLength = i + 1 + n;
            } catch (NumberFormatException ex) {
                callback.onPacket(ERROR_PACKET, 0, 1);
                return;
            }

            String msg;
            try {
                msg = data.substring(i + 1, msgLength);
            } catch (IndexOutOfBoundsException ex) {
                callback.onPacket(ERROR_PACKET, 0, 1);
                return;
            }

            // A zero-length message such as "0:" is skipped with no callback.
            if (msg.length() != 0) {
                SocketPacket2<String> packet = parsePacket(msg, true);
                if (ERROR_PACKET.type.equals(packet.type) && ERROR_PACKET.data.equals(packet.data)) {
                    callback.onPacket(ERROR_PACKET, 0, 1);
                    return;
                }

                // The index passed is i + n, the offset of the message's last char, and total is
                // the data length, e.g. index 3 of 4 for "2:4a"; a false return stops decoding.
                if (!callback.onPacket(packet, i + n, l)) {
                    return;
                }
            }

            i += n;
            length = new StringBuilder();
        }

        if (length.length() > 0) {
            callback.onPacket(ERROR_PACKET, 0, 1);
            return;
        }
    }

    public static void decodeBinaryPayload(byte[] data, ParseCallback callback) {
        ByteBuffer buffer = ByteBuffer.wrap(data);

        boolean isString = true;
        List<Object> packets = new ArrayList<Object>();

        while (buffer.capacity() > 0) {
            StringBuilder length = new StringBuilder();
            // Byte 0 of each frame is 0 for a string body and anything else for a binary body.
            isString = (buffer.get(0) & 0xFF) == 0;
            boolean tooLong = false;
            for (int i = 1; ; i++) {
                // Length bytes must be digit values 0 to 9, each appended as one char so that
                // length.length() counts them; 255 ends the length.
                int b = buffer.get(i) & 0xFF;
                if (b == 255) break;
                // supports only integer
                if (length.length() > MAX_LENGTH_DIGITS) {
                    tooLong = true;
                    break;
                }
                length.append(b);
            }

            if (tooLong) {
                callback.onPacket(ERROR_PACKET, 0, 1);
                return;
            }
            // The slice starts at the 255 terminator, so position 1 and limit n + 1 select the n
            // body bytes; e.g. {1, 3, 255, x, y, z} gives {x, y, z}.
            buffer.position(1 + length.length());
            buffer = buffer.slice();
            int n = Integer.parseInt(length.toString());
            buffer.position(1);
            buffer.limit(n + 1);

            byte[] msg = new byte[buffer.remaining()];
            buffer.get(msg);
            if (isString) {
                packets.add(bytesToString(msg));
            } else {
                packets.add(msg);
            }
            buffer.clear();

            // After clear, slicing from n + 1 drops the terminator and body, so the next frame
            // starts at 0; the loop ends once no bytes remain.
            buffer.position(n + 1);
            buffer = buffer.slice();
        }
        for (int i = 0, l = packets.size(); i < l; i++) {
            Object packet = packets.get(i);
            if (packet instanceof String) {
                // Packets are delivered only after framing ends, with their list position and
                // count; the callback's return value is ignored.
                callback.onPacket(parsePacket((String) packet, true), i, l);
            } else if (packet instanceof byte[]) {
                callback.onPacket(decodeBinaryPacket((byte[]) packet), i, l);
            }
        }

    }

    /**
     * 解析文本
     */
    public static SocketPacket2<String> parsePacketText(String msg) {
        return parsePacket(msg, false);
    }

    /**
     * 解析，isUtf8 为true时先进行utf8解码
     */
    public static SocketPacket2<String> parsePacket(String msg, boolean isUtf8) {
        int type = -1;
        try {
            // The type comes from the first char, before Utf8Codec.decode runs; an empty message
            // leaves it at -1.
            type = Character.getNumericValue(msg.charAt(0));
        } catch (IndexOutOfBoundsException e) {

        }
        if (isUtf8) {
            try {
                msg = Utf8Codec.decode(msg);

            } catch (Utf8Exception e) {
                return ERROR_PACKET;
            }
        }

        // Codes are taken as 0 to CODE_TO_TYPE.size() - 1; with isUtf8 false, "4hello" gives type
        // CODE_TO_TYPE.get(4) and data "hello", while "4" alone gives no data.
        if (type < 0 || type >= CODE_TO_TYPE.size()) {
            return ERROR_PACKET;
        }
        if (msg.length() > 1) {
            return new SocketPacket2<String>(CODE_TO_TYPE.get(type), msg.substring(1));
        } else {
            return new SocketPacket2<String>(CODE_TO_TYPE.get(type));
        }

    }

    public static SocketPacket2<byte[]> decodeBinaryPacket(byte[] data) {
        // The signed first byte is the type code and the rest is the data; a code missing from
        // CODE_TO_TYPE gives a null type.
        int type = data[0];

        byte[] intArray = new byte[data.length - 1];
        System.arraycopy(data, 1, intArray, 0, intArray.length);
        return new SocketPacket2<byte[]>(CODE_TO_TYPE.get(type), intArray);
    }

}
