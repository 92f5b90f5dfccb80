/*
 * Runs by releasing one count of the given CountDownLatch, so a thread waiting on that latch can
 * continue once its count reaches zero.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.rtc.TextureViewRenderer;

import java.util.concurrent.CountDownLatch;

public class CountDownRunnable implements Runnable {

    public final CountDownLatch latch;

    public CountDownRunnable(TextureViewRenderer renderer, CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void run() {
        this.latch.countDown();
    }
}
