package unnamed;

/**
 * Posted on the EventBus after a comment was added or changed; CommentListFragment reloads its
 * first page on it.
 */
public final class CommentUpdateEvent {
}
