package unnamed;

/**
 * Posted on EventBus once the user's personal details have been saved.
 */
public final class PersonMsgUpdateEvent {
}
