/*
 * Static helpers around java.util.regex. They find the next match or an entire match and wrap it
 * with its input in an Hfb. They turn a MatchResult, or one of its groups, into a range built by
 * idb.d from its start and end, and they OR together the values of zfb flags. The access$ methods
 * only forward to the helper of the same name.
 */
package unnamed;

import java.util.Set;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class Nfb {

    public static final Dfb access$findNext(Matcher matcher, int from, CharSequence input) {
        return findNext(matcher, from, input);
    }

    public static final <T extends Enum<T> & zfb> Set<T> toEnumSet(int value) {
        Intrinsics.reifiedOperationMarker(4, "T");
        throw null;
    }

    public static final Set access$toEnumSet(int value) {
        toEnumSet(value);
        throw null;
    }

    public static final Dfb findNext(@NotNull Matcher matcher, int from, CharSequence input) {
        // find(from) resets the matcher and searches starting at index from. The result is null
        // when no match remains.
        return !matcher.find(from) ? null : new Hfb(matcher, input);
    }

    public static final Dfb access$matchEntire(Matcher matcher, CharSequence input) {
        return matchEntire(matcher, input);
    }

    public static final Dfb matchEntire(@NotNull Matcher matcher, CharSequence input) {
        // matches() succeeds only when the whole input region matches the pattern.
        return !matcher.matches() ? null : new Hfb(matcher, input);
    }

    public static final cdb access$getIndices(MatchResult result) {
        return getIndices(result);
    }

    public static final cdb getIndices(@NotNull MatchResult result) {
        return idb.d(result.start(), result.end());
    }

    public static final cdb access$getIndices(MatchResult result, int groupIndex) {
        return getIndices(result, groupIndex);
    }

    public static final cdb getIndices(@NotNull MatchResult result, int groupIndex) {
        return idb.d(result.start(groupIndex), result.end(groupIndex));
    }

    public static final int access$combineFlags(Iterable flags) {
        return combineFlags(flags);
    }

    public static final int combineFlags(@NotNull Iterable<? extends zfb> flags) {
        // Example: flags whose values are 2 and 8 combine to 10, and an empty iterable gives 0.
        int value = 0;
        for (zfb flag : flags) {
            value |= flag.getValue();
        }
        return value;
    }
}
