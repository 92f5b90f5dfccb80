/*
 * Orders strings while ignoring their first four characters, so strings that share a fixed-length
 * prefix sort by what follows it.
 */
package unnamed;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares strings character by character from index 4 on, then by length.
 */
public final class PrefixSkippingComparator implements Comparator<String> {
    @Override
    public int compare(@NotNull String a, @NotNull String b) {
        Intrinsics.checkParameterIsNotNull(a, "a");
        Intrinsics.checkParameterIsNotNull(b, "b");
        int minLength = Math.min(a.length(), b.length());
        byte prefixLength = 4;

        // Strings of four or fewer characters skip the loop and compare by length alone. For
        // example, "abc" vs "abcd" gives -1, and "xx01" vs "yy01" gives 0 even though they differ.
        for (int i = prefixLength; i < minLength; ++i) {
            char charA = a.charAt(i);
            char charB = b.charAt(i);
            if (charA != charB) {
                return charA >= charB ? 1 : -1;
            }
        }

        int lengthA = a.length();
        int lengthB = b.length();
        return lengthA != lengthB ? (lengthA >= lengthB ? 1 : -1) : 0;
    }
}
