/*
 * Packages a list and an int so MediaListener.onResult can be delivered later by whatever executes
 * this Runnable; run passes both through unchanged.
 */
package unnamed;

import java.util.List;

public class ListDispatchRunnable implements Runnable {
    public final VideoMediaLoader owner;
    public final MediaListener listener;
    public final List list;
    public final int value;

    public ListDispatchRunnable(VideoMediaLoader loader, MediaListener listener, List list, int value) {
        this.owner = loader;
        this.listener = listener;
        this.list = list;
        this.value = value;
    }

    @Override
    public void run() {
        listener.onResult(list, value);
    }
}
