/*
 * Blocking operation that waits for the wrapped thread to finish. If the waiting thread is
 * interrupted, run throws InterruptedException.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.util.ThreadUtils;

public final class ThreadJoinOperation implements ThreadUtils.BlockingOperation {
    public final Thread thread;

    public ThreadJoinOperation(Thread thread) {
        this.thread = thread;
    }

    @Override
    public void run() throws InterruptedException {
        this.thread.join();
    }
}
