/*
 * Helpers for unsigned byte arrays stored as plain byte[]. UByteArray fills a new array by calling
 * init for each index from 0 to size minus 1 and keeping each result's byte; asUByteArray hands
 * back the array it was given.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;

public final class UByteArrayKt {
    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    @InlineOnly
    public static final byte[] UByteArray(int size, Function1<? super Integer, UByte> init) {
        // A negative size throws NegativeArraySizeException here.
        byte[] bytes = new byte[size];
        for (int index = 0; index < size; index++) {
            bytes[index] = init.invoke(index).toByte();
        }
        UByteArray.wrap(bytes);
        return bytes;
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.3")
    @InlineOnly
    public static final byte[] asUByteArray(byte... bytes) {
        return bytes;
    }
}
