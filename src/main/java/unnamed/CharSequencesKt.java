/*
 * Helpers on CharSequence: a direct character lookup, and a conversion into a sorted set of its
 * characters.
 */
package unnamed;

import java.util.SortedSet;
import java.util.TreeSet;

import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class CharSequencesKt extends StringsBase {
    @InlineOnly
    public static final char charAt(@NotNull CharSequence receiver, int index) {
        return receiver.charAt(index);
    }

    /**
     * Copies every character into a TreeSet, which orders them and keeps one copy of each, so
     * "banana" gives [a, b, n].
     */
    @NotNull
    public static final SortedSet<Character> toSortedSet(@NotNull CharSequence receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$toSortedSet");
        TreeSet<Character> treeSet = new TreeSet<>();
        StringCollections.toCollection(receiver, treeSet);
        return treeSet;
    }
}
