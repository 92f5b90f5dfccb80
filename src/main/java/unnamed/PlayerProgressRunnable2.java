/*
 * Sets the replay control view to its end position. It shows the formatted total duration as the
 * current time, sets the pause icon and moves the progress seek bar to its maximum.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.replay.PlayerControlView;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerProgressRunnable2 implements Runnable {
    public final CompletionListener host;

    @Override
    public final void run() {
        TextView txtCurrentTime = (TextView) host.controlView.findView(R.id.txtCurrentTime);
        Intrinsics.checkExpressionValueIsNotNull(txtCurrentTime, "txtCurrentTime");
        // The current time shows the total duration, so the readout agrees with a seek bar at its
        // end.
        txtCurrentTime.setText(TimeFormatter.format(PlayerControlView.getDuration(host.controlView)));
        ((ImageView) host.controlView.findView(R.id.imgPlayPause)).setImageResource(R.drawable.ic_video_pause);
        SeekBar seekBar = (SeekBar) host.controlView.findView(R.id.playerProgressSeekBar);
        Intrinsics.checkExpressionValueIsNotNull(seekBar, "playerProgressSeekBar");
        // The same view is looked up a second time. Progress is set to that bar's own max, so the
        // bar fills whatever scale was set on it.
        SeekBar maxSeekBar = (SeekBar) host.controlView.findView(R.id.playerProgressSeekBar);
        Intrinsics.checkExpressionValueIsNotNull(maxSeekBar, "playerProgressSeekBar");
        seekBar.setProgress(maxSeekBar.getMax());
    }

    public PlayerProgressRunnable2(CompletionListener host) {
        this.host = host;
    }
}
