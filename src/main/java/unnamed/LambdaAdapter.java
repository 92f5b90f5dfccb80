package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds no members or overrides to ufb.
 */
public final class LambdaAdapter extends Fbb implements Kab {
    public final zab block;

    @Override
    @Nullable
    public final Object invoke(@NotNull Object it) {
        Ebb.f(it, "it");
        return this.block.invoke();
    }

    public LambdaAdapter(zab function0) {
        super(1);
        this.block = function0;
    }
}
