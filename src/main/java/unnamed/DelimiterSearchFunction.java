/*
 * A two-argument Kotlin function object that searches text for the given delimiters, starting at
 * an index, through hgb.a. It turns a hit into a pair built by AVa.a, or returns null when nothing
 * is found. invoke unboxes the generic arguments and forwards them to findDelimiterAt.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Finds the first of the delimiters from the start index; returns its index and length, or null if none is found.
 */
public final class DelimiterSearchFunction extends Lambda implements Function2 {
    public final List delimiters;
    public final boolean ignoreCase;

    @Nullable
    public final mVa<Integer, Integer> findDelimiterAt(@NotNull CharSequence receiver, int startIndex) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // ignoreCase is fixed at construction, and the last argument to hgb.a is always false.
        mVa delimiterRange = hgb.a(receiver, this.delimiters, startIndex, this.ignoreCase, false);
        // The e() value is cast to String and its length becomes the second value, so a hit whose
        // e() is "ab" yields 2. d() is passed through unchanged.
        return delimiterRange != null ? AVa.a(delimiterRange.d(), Integer.valueOf(((String) delimiterRange.e()).length())) : null;
    }

    public DelimiterSearchFunction(List delimiters, boolean ignoreCase) {
        // super(2) records an arity of two, which matches invoke(p1, p2).
        super(2);
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a CharSequence and p2 a Number, otherwise the casts throw ClassCastException.
        return this.findDelimiterAt((CharSequence) p1, ((Number) p2).intValue());
    }
}
