/*
 * Splits an int into four bytes, most significant first: 0x01020304 becomes {1, 2, 3, 4}, and
 * negative values keep their two's-complement bits.
 */
package unnamed;

public class IntToBytes {

    public static byte[] toBytes(int data) {
        byte[] arrays = new byte[4];
        arrays[3] = (byte) (data % 256);
        arrays[2] = (byte) ((data >> 8) % 256);
        arrays[1] = (byte) ((data >> 16) % 256);
        arrays[0] = (byte) ((data >> 24) % 256);
        return arrays;
    }
}
