/*
 * Adapts a java.util.Random to the Jcb base type by returning the wrapped instance from g(), so
 * Jcb callers draw from that Random.
 */
package unnamed;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class RandomAdapter extends Jcb {
    @NotNull
    public final Random random;

    @Override
    @NotNull
    public Random g() {
        return this.random;
    }

    public RandomAdapter(@NotNull Random impl) {
        super();
        this.random = impl;
    }
}
