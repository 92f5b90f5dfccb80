/*
 * Reflective function reference to Long's toInt; invoke unboxes any Number as a long and narrows
 * it to an int.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class LongToIntFunction extends FunctionReference implements Function1 {
    public static final LongToIntFunction INSTANCE = new LongToIntFunction();

    public LongToIntFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "toInt";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return KotlinReflections.getKotlinClass(Long.TYPE);
    }

    @Override
    public final String getSignature() {
        return "intValue()I";
    }

    @Override
    public Object invoke(Object obj) {
        return Integer.valueOf(toInt(((Number) obj).longValue()));
    }

    public final int toInt(long value) {
        // Keeps only the low 32 bits: 4294967297L (2^32 + 1) becomes 1, and 2147483648L becomes
        // -2147483648.
        return (int) value;
    }
}
