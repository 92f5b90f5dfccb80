package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BuilderCoroutine<T> extends lhb<T> {
    public final Oab<ghb, LZa<? super T>, Object> block;

    public BuilderCoroutine(@NotNull NZa parentContext, @NotNull Oab<? super ghb, ? super LZa<? super T>, ? extends Object> block) {
        // Java requires the super call first, so it runs before the argument checks below.
        super(parentContext, false);
        Ebb.f(parentContext, "parentContext");
        Ebb.f(block, "block");
        this.block = (Oab<ghb, LZa<? super T>, Object>) (Oab) block;
    }

    @Override
    public void p() {
        // The stored block is passed to PZa.b, with this instance given twice.
        PZa.b(this.block, this, this);
    }
}
