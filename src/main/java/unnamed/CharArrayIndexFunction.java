/*
 * A two-argument Kotlin function that finds where any of a fixed set of chars first occurs in a
 * CharSequence from a start index, returning the position with a match length of one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.TuplesKt;

public final class CharArrayIndexFunction extends Lambda implements Function2 {
    public final char[] chars;

    public final boolean ignoreCase;

    @Nullable
    public final Pair<Integer, Integer> find(@NotNull CharSequence $receiver, int startIndex) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        int index = StringsKt.indexOfAny($receiver, this.chars, startIndex, ignoreCase);
        return index < 0 ? null : TuplesKt.to(Integer.valueOf(index), Integer.valueOf(1));
    }

    public CharArrayIndexFunction(char[] chars, boolean ignoreCase) {
        super(2);
        this.chars = chars;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public Object invoke(Object receiver, Object startIndex) {
        // Unboxes the untyped arguments; a receiver that isn't a CharSequence, or an index that
        // isn't a Number, throws ClassCastException.
        return find((CharSequence) receiver, ((Number) startIndex).intValue());
    }
}
