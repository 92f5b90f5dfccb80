/*
 * Receives an event callback and moves its work off the calling thread by submitting an
 * EndStreamTask with the first argument to the shared thread pool.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;

public class MessageCallback implements mt.a {
    public final DWLive live;

    public MessageCallback(DWLive live) {
        this.live = live;
    }

    @Override
    public void call(Object... objects) {
        // Needs at least one argument and a String first; otherwise indexing or the cast throws.
        String message = (String)objects[0];
        ThreadPoolManager.getInstance().execute(new EndStreamTask(this, message));
    }
}
