package unnamed;

/**
 * Posted on EventBus to close the app: every screen that subscribes to it finishes.
 */
public final class FinishAppEvent {
}
