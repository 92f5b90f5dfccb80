/*
 * Deferred regex search: a zero-argument Kotlin function that, when invoked, finds the first match
 * of the captured pattern in the captured text at or after the captured start index. It returns
 * null when there is no match.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class SpecialQueryLambda extends Lambda<MatchResult> implements Function0<MatchResult> {
    public final Regex owner;
    public final CharSequence text;
    public final int index;

    @Override
    @Nullable
    public final MatchResult invoke() {
        // Each call reruns the search from the same index. An index below 0 or beyond the text
        // length makes find throw IndexOutOfBoundsException.
        return owner.find(text, index);
    }

    public SpecialQueryLambda(Regex util, CharSequence charSequence, int n) {
        super(0);
        this.owner = util;
        this.text = charSequence;
        this.index = n;
    }
}
