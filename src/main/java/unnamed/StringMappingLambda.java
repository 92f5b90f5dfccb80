package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StringMappingLambda extends Fbb<String> implements Kab<Jdb, String> {
    @Override
    @NotNull
    public final String invoke(@NotNull Jdb it) {
        Ebb.f(it, "it");
        // The result is whatever lcb.a returns for the owner and this element.
        return lcb.a(owner, it);
    }

    public StringMappingLambda(lcb owner) {
        super(1);
        this.owner = owner;
    }
    public final lcb owner;
}
