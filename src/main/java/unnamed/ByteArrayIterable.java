/*
 * Presents a byte array as an iterable of boxed Bytes. The constructor keeps the array reference
 * without copying it, and iteration is delegated to ArrayIterators.iterator over that array.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayIterable implements ElementSequence<Byte> {

   public final byte[] bytes;

   public ByteArrayIterable(byte[] bytes) {
      this.bytes = bytes;
   }

   @Override
   @NotNull
   public Iterator<Byte> iterator() {
      return ArrayIterators.iterator(bytes);
   }
}
