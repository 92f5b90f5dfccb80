package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.CoroutineScope;

/**
 * Both CoroutineScope and Collection2. snapshot must never return null.
 */
public interface PagedSource<E> extends CoroutineScope, Collection2<E> {
    @NotNull
    ChannelKind<E> snapshot();
}
