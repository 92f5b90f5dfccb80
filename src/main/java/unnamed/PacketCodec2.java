/*
 * Encodes and decodes typed packets to and from text and bytes, one at a time or as payloads
 * holding several packets. Type names map to numeric codes through PACKET_CODES, and CODE_PACKETS
 * is built at class load as the reverse map used for decoding. A text packet is its code in
 * decimal followed by its data, and a binary packet is a code byte followed by the data bytes.
 * Results go to callbacks instead of being returned, and undecodable input is reported by handing
 * ERROR_PACKET to the callback.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PacketCodec2 {
    public static final Map<Integer, String> CODE_PACKETS;
    public static final Map<String, Integer> PACKET_CODES;
    public static Jj.a DEFAULT_OPTIONS;
    /**
     * Digit count of Integer.MAX_VALUE, which is 10; decodeBinaryPayloads rejects a length header
     * longer than this.
     */
    public static final int MAX_LENGTH_DIGITS;
    /**
     * Shared result for unparsable input; decodePayloads recognises it by type and data, not
     * identity.
     */
    public static nj<String> ERROR_PACKET;
    public static final int PROTOCOL_VERSION = 3;

    public interface ResultCallback<T> {
        void accept(T object);
    }

    public interface IndexedCallback<T> {
        boolean onPacket(nj<T> packet, int index, int total);
    }

    static {
        MAX_LENGTH_DIGITS = String.valueOf(Integer.MAX_VALUE).length();
        PACKET_CODES = new oj();
        CODE_PACKETS = new HashMap<>();
        for (Map.Entry<String, Integer> entry : PACKET_CODES.entrySet()) {
            CODE_PACKETS.put(entry.getValue(), entry.getKey());
        }
        ERROR_PACKET = new nj<>("error", "parser error");
        DEFAULT_OPTIONS = new Jj.a();
        DEFAULT_OPTIONS.a = false;
    }

    public static void encodeAsString(nj packet, ResultCallback callback)
            throws Kj {
        encodeInternal(packet, false, callback);
    }

    /**
     * The result is one byte longer than the data: byte 0 is the type code cast to byte, so code 4
     * with data {1, 2} gives {4, 1, 2}.
     */
    public static void encodeAsBinary(nj<byte[]> packet, ResultCallback<byte[]> callback) {
        byte[] content = packet.j;
        byte[] result = new byte[content.length + 1];
        result[0] = (byte) ((int) PACKET_CODES.get(packet.i));
        System.arraycopy(content, 0, result, 1, content.length);
        callback.accept(result);
    }

    public static void encodeAsBase64(nj packet, ResultCallback<byte[]> callback)
            throws Kj {
        // Runs the text path with modeByte true, so string data first passes through Jj.b; byte
        // data still reaches encodeAsBinary with the rj-wrapped callback.
        encodeInternal(packet, true, new rj(callback));
    }

    public static String lengthPrefix(String data) {
        // The prefix counts chars, so "abc" becomes "3:abc", the form decodePayloads reads back.
        return data.length() + ":" + data;
    }

    public static byte[] toLatin1Bytes(String data) {
        int length = data.length();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            // One byte per char, keeping the low 8 bits of the code point there, so 'A' gives 65
            // and anything above 255 is truncated.
            bytes[i] = ((byte)Character.codePointAt(data, i));
        }
        return bytes;
    }

    public static String encodeString(String data) {
        return lengthPrefix(data);
    }

    public static byte[] stringToBytes(String s) {
        return toLatin1Bytes(s);
    }

    public static String bytesToString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        byte[] source = bytes;
        int count = bytes.length;
        for (int index = 0; index < count; ++index) {
            byte b = source[index];
            // Masking undoes sign extension, so byte -1 becomes code point 255, reversing
            // toLatin1Bytes for chars 0 to 255.
            int bi = 255 & b;
            builder.appendCodePoint(bi);
        }
        return builder.toString();
    }

    public static nj<String> decodePacket(String data) {
        return parsePacket(data, false);
    }

    public static void encodeInternal(nj packet, boolean modeByte, ResultCallback callback)
            throws Kj {
        if (packet.j instanceof byte[]) {
            encodeAsBinary(packet, callback);
        } else {
            String result = String.valueOf(PACKET_CODES.get(packet.i));
            // Code 4 with data "hi" gives "4hi"; with null data only "4" is delivered.
            if (packet.j != null) {
                result = result + (modeByte ? Jj.b(String.valueOf(packet.j), DEFAULT_OPTIONS) : String.valueOf(packet.j));
            }
            callback.accept(result);
        }
    }

    public static void encodePayloadsBinary(final nj[] packets, final ResultCallback<byte[]> callback)
            throws Kj {
        if (packets.length == 0) {
            callback.accept(new byte[0]);
        } else {
            final List<byte[]> results = new ArrayList(packets.length);
            nj[] source = packets;
            int count = packets.length;
            for (int i = 0; i < count; ++i) {
                nj packet = source[i];
                encodeAsBase64(packet, new qj(results));
            }
            // results is read right after the loop, which works because encodeInternal calls its
            // callback before returning; mj.a then joins the arrays into one.
            callback.accept(mj.a(results.toArray(new byte[results.size()][])));
        }
    }

    public static nj<String> parsePacket(String data, boolean binaryMode) {
        if (data == null) {
            return ERROR_PACKET;
        } else {
            int packetType = -1;

            try {
                // Digits give 0 to 9, letters give 10 or more and most other chars a negative
                // value, so only a leading digit below CODE_PACKETS.size() succeeds.
                packetType = Character.getNumericValue(data.charAt(0));
            } catch (IndexOutOfBoundsException e) {
            }

            // The type comes from the raw input before Jj.a transforms it, and the first char is
            // then dropped from the transformed string.
            if (binaryMode) {
                try {
                    data = Jj.a(data, DEFAULT_OPTIONS);
                } catch (Kj e) {
                    return ERROR_PACKET;
                }
            }

            if (packetType >= 0 && packetType < CODE_PACKETS.size()) {
                // Input "2" yields a type-2 packet with no data; "2probe" yields type 2 with data
                // "probe".
                return data.length() > 1 ? new nj<>(CODE_PACKETS.get(packetType), data.substring(1)) : new nj<>(CODE_PACKETS.get(packetType));
            } else {
                return ERROR_PACKET;
            }
        }
    }

    public static nj<byte[]> decodeBinaryPacket(byte[] data) {
        // Byte 0 is signed, so only codes 0 to 127 can match a key; the remaining bytes are the
        // message.
        byte packetTypeByte = data[0];
        byte[] msg = new byte[data.length - 1];
        System.arraycopy(data, 1, msg, 0, msg.length);
        return new nj<>(CODE_PACKETS.get(Integer.valueOf(packetTypeByte)), msg);
    }

    public static void encodePayloads(nj[] packets, final ResultCallback callback)
            throws Kj {
        nj[] source = packets;
        int count = packets.length;

        // One byte-array packet sends the whole batch, text packets included, to
        // encodePayloadsBinary.
        for(int index = 0; index < count; ++index) {
            nj packet = source[index];
            if (packet.j instanceof byte[]) {
                encodePayloadsBinary(packets, callback);
                return;
            }
        }

        if (packets.length == 0) {
            callback.accept("0:");
        } else {
            final StringBuilder result = new StringBuilder();
            nj[] all = packets;
            count = packets.length;

            for(int index = 0; index < count; ++index) {
                nj packet = all[index];
                encodeInternal(packet, false, new pj(result));
            }

            callback.accept(result.toString());
        }
    }

    public static void decodePayloads(String data, IndexedCallback<String> callback) {
        if (data != null && data.length() != 0) {
            StringBuilder length = new StringBuilder();
            int n = data.length();

            // Digits collect until a colon, the body is the next nLength chars, and i skips past
            // it. For "2:4a1:2" the first body is "4a" with i ending at 3, then "1:" gives body
            // "2" with i ending at 6.
            for(int i = 0; i < n; ++i) {
                char ch = data.charAt(i);
                if (':' != ch) {
                    length.append(ch);
                } else {
                    int nLength;
                    String msg;
                    try {
                        nLength = Integer.parseInt(length.toString());
                        int start = i + 1;
                        int end = start + nLength;
                        msg = data.substring(start, end);
                        i += nLength;
                    } catch (NumberFormatException e) {
                        // A length that is not a number, or a body running past the end, reports
                        // ERROR_PACKET as packet 0 of 1 and stops.
                        callback.onPacket(ERROR_PACKET, 0, 1);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        callback.onPacket(ERROR_PACKET, 0, 1);
                        return;
                    }

                    if (msg.length() != 0) {
                        nj packet = parsePacket(msg, false);
                        if (ERROR_PACKET.i.equals(packet.i) && ERROR_PACKET.j.equals(packet.j)) {
                            callback.onPacket(ERROR_PACKET, 0, 1);
                            return;
                        }

                        // The position passed is i, the index of the body's last char, and the
                        // total is the string length rather than a packet count; false stops
                        // decoding.
                        if (!callback.onPacket(packet, i, n)) {
                            return;
                        }
                    }

                    length = new StringBuilder();
                }
            }

            if (length.length() > 0) {
                callback.onPacket(ERROR_PACKET, 0, 1);
            }

        } else {
            callback.onPacket(ERROR_PACKET, 0, 1);
        }
    }

    public static void decodeBinaryPayloads(byte[] data, IndexedCallback callback) {
        ByteBuffer bufferTail = ByteBuffer.wrap(data);
        List<Object> buffers = new ArrayList();

        while(bufferTail.capacity() > 0) {
            StringBuilder strLen = new StringBuilder();
            byte firstByte = bufferTail.get(0);
            // A first byte of 0 marks a text record; any other value marks a binary one.
            boolean isString = (firstByte & 255) == 0;
            int i = 1;

            while(true) {
                int b = bufferTail.get(i) & 255;
                if (b == 255) {
                    // Skips the marker and one byte per collected digit to land on the 255
                    // terminator, so each length byte must be a single digit 0 to 9.
                    bufferTail.position(strLen.length() + 1);
                    ByteBuffer msg = bufferTail.slice();
                    // For {1, 2, 255, 4, 9} the length is 2 and the body is {4, 9}, leaving an
                    // empty slice, so one binary packet results with code 4 and message {9}.
                    int msgLength = Integer.parseInt(strLen.toString());
                    msg.position(1);
                    msg.limit(msgLength + 1);
                    byte[] msgBytes = new byte[msg.remaining()];
                    msg.get(msgBytes);
                    if (isString) {
                        buffers.add(bytesToString(msgBytes));
                    } else {
                        buffers.add(msgBytes);
                    }

                    msg.clear();
                    msg.position(msgLength + 1);
                    bufferTail = msg.slice();
                    break;
                }

                if (strLen.length() > MAX_LENGTH_DIGITS) {
                    callback.onPacket(ERROR_PACKET, 0, 1);
                    return;
                }

                strLen.append(b);
                ++i;
            }
        }

        int total = buffers.size();

        // Packets are delivered only after the whole buffer is split, with a real index and count;
        // the callback's return value is ignored here.
        for(int i = 0; i < total; ++i) {
            Object buffer = buffers.get(i);
            if (buffer instanceof String) {
                // Text records go through parsePacket with binaryMode true, so their data passes
                // through Jj.a.
                callback.onPacket(parsePacket((String)buffer, true), i, total);
            } else if (buffer instanceof byte[]) {
                callback.onPacket(decodeBinaryPacket((byte[])buffer), i, total);
            }
        }

    }
}
