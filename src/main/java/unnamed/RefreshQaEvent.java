package unnamed;

/**
 * Posted on the EventBus when the user has asked a question: the Q&A screen turns to 我的提问,
 * and that list loads again.
 */
public class RefreshQaEvent {
}
