/*
 * Bit-counting, bit-isolation and rotation helpers over int, long, byte and short, where byte and
 * short values are treated as unsigned. The int and long versions call the matching Integer and
 * Long methods directly. The byte and short versions mask the value to 8 or 16 bits, work on the
 * widened int, and correct the result for the narrower width where needed. The results of the
 * UInt, ULong, UByte and UShort constructorImpl calls are discarded, so the returned number is
 * always the raw computed value.
 */
package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;

public final class BitOperationsKt {
   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int countOneBits(int value) {
      return Integer.bitCount(value);
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int countOneBits(long value) {
      return Long.bitCount(value);
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int countOneBits(byte value) {
      // Masking removes sign extension: byte -1 widens to 0xffffffff, which has 32 one bits, but
      // masks to 0xff, so the count is 8.
      int unsigned = value & 0xff;
      UInt.constructorImpl(unsigned);
      return Integer.bitCount(unsigned);
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int countOneBits(short value) {
      // Same for short: -1 masks to 0xffff and counts 16 one bits.
      int unsigned = value & 0xffff;
      UInt.constructorImpl(unsigned);
      return Integer.bitCount(unsigned);
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int countLeadingZeros(int value) {
      return Integer.numberOfLeadingZeros(value);
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int countLeadingZeros(long value) {
      return Long.numberOfLeadingZeros(value);
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int countLeadingZeros(byte value) {
      // The masked byte sits in the low 8 bits of an int, so 24 of the leading zeros come from
      // widening and are subtracted; e.g. 0x10 gives 27 - 24 = 3, and 0 gives 32 - 24 = 8.
      return Integer.numberOfLeadingZeros(value & 0xff) - 24;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int countLeadingZeros(short value) {
      // The short case subtracts 16 widening zeros instead; e.g. 0x0100 gives 23 - 16 = 7, and 0
      // gives 16.
      return Integer.numberOfLeadingZeros(value & 0xffff) - 16;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int countTrailingZeros(int value) {
      return Integer.numberOfTrailingZeros(value);
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int countTrailingZeros(long value) {
      return Long.numberOfTrailingZeros(value);
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int countTrailingZeros(byte value) {
      // Setting bit 8 caps the result at 8 for a zero byte, where a plain int zero would give 32.
      // Any nonzero byte has a lower set bit, which is found first; e.g. 0x04 gives 2.
      return Integer.numberOfTrailingZeros(value | 0x100);
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int countTrailingZeros(short value) {
      // Bit 16 plays the same role for shorts, so a zero short gives 16.
      return Integer.numberOfTrailingZeros(value | 0x10000);
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int highestOneBit(int value) {
      int highestOneBit = Integer.highestOneBit(value);
      UInt.constructorImpl(highestOneBit);
      return highestOneBit;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final long highestOneBit(long value) {
      long highestOneBit = Long.highestOneBit(value);
      ULong.constructorImpl(highestOneBit);
      return highestOneBit;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final byte highestOneBit(byte value) {
      // The mask keeps a negative byte from producing a high int bit. Byte -128 masks to 0x80,
      // whose highest one bit casts back to -128; unmasked, the result would be 0x80000000, which
      // casts to 0.
      byte highestOneBit = (byte) Integer.highestOneBit(value & 0xff);
      UByte.constructorImpl(highestOneBit);
      return highestOneBit;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final short highestOneBit(short value) {
      // Likewise, short -1 masks to 0xffff, whose highest one bit 0x8000 casts back to short
      // -32768.
      short highestOneBit = (short) Integer.highestOneBit(value & 0xffff);
      UShort.constructorImpl(highestOneBit);
      return highestOneBit;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int lowestOneBit(int value) {
      int lowestOneBit = Integer.lowestOneBit(value);
      UInt.constructorImpl(lowestOneBit);
      return lowestOneBit;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final long lowestOneBit(long value) {
      long lowestOneBit = Long.lowestOneBit(value);
      ULong.constructorImpl(lowestOneBit);
      return lowestOneBit;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final byte lowestOneBit(byte value) {
      // The lowest set bit of a nonzero byte lies within its low 8 bits, so the cast keeps it;
      // e.g. 0x0c gives 0x04, and 0 gives 0.
      byte lowestOneBit = (byte) Integer.lowestOneBit(value & 0xff);
      UByte.constructorImpl(lowestOneBit);
      return lowestOneBit;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final short lowestOneBit(short value) {
      // Same reasoning at 16 bits; e.g. 0x0300 gives 0x0100.
      short lowestOneBit = (short) Integer.lowestOneBit(value & 0xffff);
      UShort.constructorImpl(lowestOneBit);
      return lowestOneBit;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int rotateLeft(int value, int bitCount) {
      // Integer.rotateLeft uses only the low 5 bits of bitCount, so a count of 33 rotates by 1 and
      // a negative count rotates right.
      int rotateLeft = Integer.rotateLeft(value, bitCount);
      UInt.constructorImpl(rotateLeft);
      return rotateLeft;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final long rotateLeft(long value, int bitCount) {
      // Long rotation uses the low 6 bits of bitCount, so 65 rotates by 1.
      long rotateLeft = Long.rotateLeft(value, bitCount);
      ULong.constructorImpl(rotateLeft);
      return rotateLeft;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final byte rotateLeft(byte value, int bitCount) {
      byte rotateLeft = BitRotations.rotateLeft(value, bitCount);
      UByte.constructorImpl(rotateLeft);
      return rotateLeft;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final short rotateLeft(short value, int bitCount) {
      short rotateLeft = BitRotations.rotateLeft(value, bitCount);
      UShort.constructorImpl(rotateLeft);
      return rotateLeft;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final int rotateRight(int value, int bitCount) {
      // As with rotateLeft, only the low 5 bits of bitCount matter; e.g. rotating 1 right by 1
      // gives 0x80000000.
      int rotateRight = Integer.rotateRight(value, bitCount);
      UInt.constructorImpl(rotateRight);
      return rotateRight;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final long rotateRight(long value, int bitCount) {
      // Only the low 6 bits of bitCount matter; e.g. rotating 1L right by 1 sets only the sign
      // bit.
      long rotateRight = Long.rotateRight(value, bitCount);
      ULong.constructorImpl(rotateRight);
      return rotateRight;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final byte rotateRight(byte value, int bitCount) {
      byte rotateRight = BitRotations.rotateRight(value, bitCount);
      UByte.constructorImpl(rotateRight);
      return rotateRight;
   }

   @ExperimentalStdlibApi
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   public static final short rotateRight(short value, int bitCount) {
      short rotateRight = BitRotations.rotateRight(value, bitCount);
      UShort.constructorImpl(rotateRight);
      return rotateRight;
   }
}
