/*
 * Adapts a Function0 to Iterable. Each iterator() call invokes the function again, so repeated
 * iteration works only if it returns a new Iterator each time.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class InvokableIterable implements Iterable, MappedMarker {
    public final Function0 function;

    public InvokableIterable(Function0 function0) {
        this.function = function0;
    }

    @Override
    @NotNull
    public Iterator iterator() {
        // A result that is not an Iterator fails here with a ClassCastException.
        return (Iterator) this.function.invoke();
    }
}
