/*
 * Counts the supplied latch down once when run, so a thread waiting on that latch resumes when its
 * count reaches zero.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.rtc.TextureViewRenderer;

import java.util.concurrent.CountDownLatch;

public class LatchCountDownTask implements Runnable {
	public final CountDownLatch latch;

	public LatchCountDownTask(TextureViewRenderer finalRenderView, CountDownLatch latch) {
		this.latch = latch;
	}

	@Override
	public void run() {
		latch.countDown();
	}
}
