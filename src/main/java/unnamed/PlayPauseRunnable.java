/*
 * Runnable that sets the play/pause image in the listener's activity to the pause icon, looking
 * the view up again on each run.
 */
package unnamed;

import android.widget.ImageView;

import com.work.onlineschool.R;

public final class PlayPauseRunnable implements java.lang.Runnable {
	public final ErrorListener listener;

	@Override
	public final void run() {
		((ImageView) this.listener.activity.findView(R.id.imgPlayPause)).setImageResource(R.drawable.ic_video_pause);
	}

	public PlayPauseRunnable(ErrorListener listener) {
		this.listener = listener;
	}
}
