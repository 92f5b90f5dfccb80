/*
 * ElementQueue whose poll is marked as possibly returning null.
 */
package unnamed;

import io.reactivex.annotations.Nullable;

public
interface NullableQueue<T> extends ElementQueue<T> {
    @Override
    @Nullable
    T poll();
}
