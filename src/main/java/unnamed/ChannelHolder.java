package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Scope that also acts as a send channel and exposes its underlying channel.
 */
public interface ChannelHolder<E> extends CoroutineScope2, SendChannel<E> {
    @NotNull
    SendChannel<E> getChannel();
}
