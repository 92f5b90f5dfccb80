/*
 * Takes an index and applies the captured transform to a window of the captured character sequence
 * that starts at that index, with the window end capped at the sequence length.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubSequenceMapper extends Lambda implements Function1 {
    public final Function1 $transform;
    public final CharSequence this$0;
    public final int $startIndex;

    public SubSequenceMapper(CharSequence charSequence, int i, Function1 function1) {
        super(1);
        this.this$0 = charSequence;
        this.$startIndex = i;
        this.$transform = function1;
    }

    public final Object invoke(int i) {
        int start = this.$startIndex + i;
        // Clamp the end index to the sequence length (also on overflow).
        if (start < 0 || start > this.this$0.length()) {
            start = this.this$0.length();
        }
        return this.$transform.invoke(this.this$0.subSequence(i, start));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
