/*
 * Takes a byte[] result from a PacketCodec and forwards it, together with the stored onComplete
 * Runnable, to secondary.send. The primary sender is only stored.
 */
package unnamed;

/**
 * 结果回调
 */
public class ByteResultCallback implements PacketCodec.ResultCallback<byte[]> {
    public final PacketSender primary;
    public final PacketSender secondary;
    public final Runnable onComplete;

    public ByteResultCallback(PacketSender primary, PacketSender secondary, Runnable onComplete) {
        this.primary = primary;
        this.secondary = secondary;
        this.onComplete = onComplete;
    }

    @Override
    public void onResult(byte[] bytes) {
        secondary.send(bytes, onComplete);
    }
}
