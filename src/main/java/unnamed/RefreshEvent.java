package unnamed;

/**
 * Posted on EventBus after a collection changes, so lists that show collections load again.
 */
public final class RefreshEvent {
}
