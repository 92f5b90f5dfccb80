/*
 * Array adapter for byte[] under the tag "ByteArrayPool". It creates arrays of a given length and
 * measures them by length. Each element counts as one byte, so the length and the byte size are
 * equal.
 */
package unnamed;

public final class ByteArrayPoolFactory implements ArrayAdapter<byte[]> {
    public static final String TAG = "ByteArrayPool";

    @Override
    public int getSize(byte[] bArr) {
        return bArr.length;
    }

    @Override
    public byte[] newArray(int i) {
        return new byte[i];
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public int getElementSize() {
        return 1;
    }
}
