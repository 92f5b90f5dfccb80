/*
 * Timer task that hands work to the UI thread through a TimerUiRunnable while the live activity is
 * not ready.
 */
package unnamed;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

import java.util.TimerTask;

public final class LivingTimerTask extends TimerTask {
	public final PracticeStatsRunnable owner;

	public LivingTimerTask(PracticeStatsRunnable practiceStatsRunnable) {
		this.owner = practiceStatsRunnable;
	}

	@Override
	public void run() {
		// This runs on the timer's thread, and once the live is ready each tick does nothing.
		if (CCDocLivingActivity.isLiveReady(this.owner.activity)) {
			return;
		}
		// 在主线程上执行
		this.owner.activity.runOnUiThread(new TimerUiRunnable(this));
	}

}
