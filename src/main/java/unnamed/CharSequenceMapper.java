package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CharSequenceMapper extends Fbb<String> implements Kab<cdb, String> {
    public final CharSequence source;

    @Override
    @NotNull
    public final String invoke(@NotNull cdb it) {
        Ebb.f(it, "it");
        return hgb.c(this.source, it);
    }

    public CharSequenceMapper(CharSequence charSequence) {
        super(1);
        this.source = charSequence;
    }
}
