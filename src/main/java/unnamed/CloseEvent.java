package unnamed;

/**
 * Posted on EventBus to close the SMS-code check screen.
 */
public final class CloseEvent {
}
