/*
 * feb wrapper around a two-argument Kotlin function. Each iterator call hands that function to
 * leb.c and returns the result.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

public final class FunctionBackedSequence implements feb {
    @Override
    @NotNull
    public Iterator iterator() {
        return leb.c(source);
    }

    public FunctionBackedSequence(Function2 source) {
        this.source = source;
    }
    public final Function2 source;
}
