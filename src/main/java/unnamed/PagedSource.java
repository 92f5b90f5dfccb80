package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Both CoroutineScope2 and Collection2. snapshot must never return null.
 */
public interface PagedSource<E> extends CoroutineScope2, Collection2<E> {
    @NotNull
    ChannelKind<E> snapshot();
}
