/*
 * Source that can produce an Iterator over elements of type T.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public interface ElementSequence<T> {
    @NotNull
    Iterator<T> iterator();
}
