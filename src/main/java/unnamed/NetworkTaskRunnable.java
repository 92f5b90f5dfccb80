/*
 * Runnable that, when run, passes the holder's secondaryHandler to WebSocketLog.dispatch, using
 * the holder fixed at construction.
 */
package unnamed;

public class NetworkTaskRunnable implements Runnable {
        @Override
        public void run() {
            {
                WebSocketLog.dispatch(holder.secondaryHandler);
            }
        }

        public NetworkTaskRunnable(Location holder) {
            super();
            this.holder = holder;
        }

        public final Location holder;
    }
