package unnamed;

/**
 * Posted on the EventBus once the user's phone number has changed.
 */
public class PhoneChangedEvent {
}
