/*
 * Listener called with a long flag and the MediaItem that the event concerns.
 */
package unnamed;

public interface TimedCallback {
    void onEvent(long flag, MediaItem item);
}
