/*
 * Element sequence that can also drop or take a leading count of elements.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface IndexedFlow<T> extends ElementSequence<T> {
   @NotNull
   ElementSequence<T> drop(int count);

   @NotNull
   ElementSequence<T> take(int count);
}
