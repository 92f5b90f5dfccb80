/*
 * Sums sequences of unsigned byte, short, int and long values. Each element is widened to its
 * unsigned value, and the total wraps modulo 2^32, or 2^64 for longs, so the signed int or long
 * returned holds the unsigned bit pattern. An empty sequence sums to 0, and a null sequence fails
 * the parameter check.
 */
package unnamed;

import java.util.Iterator;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class UnsignedSumsKt {
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @JvmName(
      name = "sumOfUByte"
   )
   public static final int sumOfUByte(@NotNull ElementSequence<UByte> $this$sum) {
      Intrinsics.checkParameterIsNotNull($this$sum, "$this$sum");
      int sum = 0;

      for(Iterator<UByte> iterator = $this$sum.iterator(); iterator.hasNext();) {
         UByte element = iterator.next();
         // Masking with 255 makes the byte unsigned: a stored -1 adds 255, not -1.
         int value = element.toByte() & 255;
         UnsignedInt.of(value);
         // Int addition wraps; a total past 4294967295 starts again from 0 when read as unsigned.
         sum += value;
         UnsignedInt.of(sum);
      }

      return sum;
   }

   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @JvmName(
      name = "sumOfUInt"
   )
   public static final int sumOfUInt(@NotNull ElementSequence<UnsignedInt> $this$sum) {
      Intrinsics.checkParameterIsNotNull($this$sum, "$this$sum");
      int sum = 0;

      for(Iterator<UnsignedInt> iterator = $this$sum.iterator(); iterator.hasNext();) {
         UnsignedInt element = iterator.next();
         // Adding raw 32-bit patterns in two's complement gives the unsigned sum modulo 2^32; e.g.
         // 0xFFFFFFFF plus 1 yields 0.
         sum += element.value();
         UnsignedInt.of(sum);
      }

      return sum;
   }

   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @JvmName(
      name = "sumOfULong"
   )
   public static final long sumOfULong(@NotNull ElementSequence<UnsignedLong> $this$sum) {
      Intrinsics.checkParameterIsNotNull($this$sum, "$this$sum");
      long sum = 0L;

      for(Iterator<UnsignedLong> iterator = $this$sum.iterator(); iterator.hasNext();) {
         UnsignedLong element = iterator.next();
         // The same two's-complement wrapping applies over 64 bits for unsigned longs.
         sum += element.value();
         UnsignedLong.of(sum);
      }

      return sum;
   }

   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @JvmName(
      name = "sumOfUShort"
   )
   public static final int sumOfUShort(@NotNull ElementSequence<UnsignedShort> $this$sum) {
      Intrinsics.checkParameterIsNotNull($this$sum, "$this$sum");
      int sum = 0;

      for(Iterator<UnsignedShort> iterator = $this$sum.iterator(); iterator.hasNext();) {
         UnsignedShort element = iterator.next();
         // Masking with 0xFFFF makes the short unsigned: a stored -1 adds 65535.
         int value = element.value() & '\uffff';
         UnsignedInt.of(value);
         sum += value;
         UnsignedInt.of(sum);
      }

      return sum;
   }
}
