/*
 * Joins byte arrays end to end; the one-argument concat sums their lengths and passes that total
 * to the two-argument form, which copies them in order into one buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteArrays {

  public static byte[] concat(byte[][] values) {
    int tempLength = 0;
    byte[][] array = values;
    int arrayLength = values.length;

    int i;
    for (i = 0; i < arrayLength; ++i) {
      tempLength += array[i].length;
    }

    return concat(values, tempLength);
  }

  public static byte[] concat(byte[][] values, int length) {

    if (values.length == 0) {
      return new byte[0];
    } else if ( values.length == 1) {
      // A lone array comes back itself, not copied.
      return values[0];
    }

    // length must be at least the summed lengths or put overflows; for {1,2} and {3} it is 3.
    ByteBuffer buffer = ByteBuffer.allocate(length);
    byte[][] array = values;
    int arrayLength = values.length;

    for (int i = 0; i < arrayLength; ++i) {
      byte[] item = array[i];
      buffer.put(item);
    }

    return buffer.array();
  }

}
