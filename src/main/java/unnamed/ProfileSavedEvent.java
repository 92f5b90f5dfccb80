package unnamed;

/**
 * Posted on the event bus after the personal details were saved.
 */
public class ProfileSavedEvent {
}
