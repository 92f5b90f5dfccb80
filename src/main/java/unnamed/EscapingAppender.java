/*
 * Result callback that casts each received value to String, encodes it with
 * PacketCodec2.encodeString and appends the output to the shared builder.
 */
package unnamed;

public class EscapingAppender implements PacketCodec2.ResultCallback {
    public final StringBuilder result;

    public EscapingAppender(StringBuilder result) {
        this.result = result;
    }

    @Override
    public void accept(Object value) {
        String doc = (String) value;
        this.result.append(PacketCodec2.encodeString(doc));
    }
}
