package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class FunctionBackedSequence implements feb {
    @Override
    @NotNull
    public Iterator iterator() {
        // Every call passes the same source to leb.c for its iterator.
        return leb.c(source);
    }

    public FunctionBackedSequence(Oab source) {
        this.source = source;
    }
    public final Oab source;
}
