/*
 * Two-argument function type that combines an accumulator with one element into a result.
 */
package unnamed;

import kotlin.Function;

public interface Folder<P1, P2, R> extends Function<R> {
   R fold(P1 acc, P2 element);
}
