/*
 * A completion handler that unlinks its list node when notified, but only if the inherited h,
 * viewed as a Vgb, reports cancellation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class RemoveOnCancelHandler extends Hhb {
    @NotNull
    public final ListNode node;

    @Override
    public void a(@Nullable Throwable th) {
        // The throwable is ignored, and a normal completion leaves the node in place.
        if (((Vgb) h).isCancelled()) {
            this.node.remove();
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Function-style entry point that casts the argument to Throwable and returns Unit.
        a((Throwable) obj);
        return Unit.INSTANCE;
    }

    @NotNull
    public final ListNode getNode() {
        return this.node;
    }

    public RemoveOnCancelHandler(@NotNull Vgb<?> cancellableContinuation, @NotNull ListNode node2) {
        super(cancellableContinuation);
        this.node = node2;
    }

    @Override
    @NotNull
    public String toString() {
        return "RemoveOnCancel[" + this.node + "]";
    }
}
