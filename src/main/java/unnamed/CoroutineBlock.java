/*
 * Runs a block as a two-state step. The first runStep invokes block with this object and returns
 * what it gives. The second returns the result it receives. Any later call throws.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineBlock extends BaseCoroutineStep {
    public int label;
    public final SingleArgFunction block;
    public final CoroutineContinuation completion;

    public CoroutineBlock(SingleArgFunction block, CoroutineContinuation completion, CoroutineContinuation continuation) {
        super(continuation);
        this.block = block;
        this.completion = completion;
    }

    @Override
    @Nullable
    public Object runStep(@NotNull Object result) {
        Object obj;
        switch (this.label) {
            case 0:
                this.label = 1;
                // A failed result is rethrown before the block runs, and label is already 1 at
                // that point.
                ResultChecks.throwOnFailure(result);
                // Whatever the block returns is handed straight back. A later runStep then takes
                // the case 1 path.
                obj = this.block.invoke(this);
                break;
            case 1:
                this.label = 2;
                ResultChecks.throwOnFailure(result);
                obj = result;
                break;
            // Reached on a third call, since label is already 2.
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
        return obj;
    }
}
