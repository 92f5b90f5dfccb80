/*
 * Reacts to PolyvPlayerView state changes in MyLessonDetailActivity by changing full-screen mode,
 * the progress bar, the player's visibility and orientation sensing. Play exits full screen. Pause
 * hides the progress bar and stops orientation sensing. Stop keeps the screen on, shows the
 * player, hides the progress bar and enters full screen.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;
import com.work.onlineschool.widget.PolyvPlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventListener2 implements PolyvPlayerView.VideoStateListener {
    public final MyLessonDetailActivity activity;

    @Override
    public void onVideoPlay() {
        // Starting playback leaves full screen.
        MyLessonDetailActivity.callExitFullScreen(activity);
    }

    @Override
    public void onVideoPause() {
        ProgressBar progress_bar = (ProgressBar) activity.getCachedView(R.id.progressBar);
        Intrinsics.checkExpressionValueIsNotNull(progress_bar, "progressBar");
        // The progress bar is hidden on pause, so a pause while loading does not leave the spinner
        // showing.
        progress_bar.setVisibility(View.GONE);
        ((PolyvPlayerView) activity.getCachedView(R.id.polyvPlayer)).stopOrientationSensing();
    }

    @Override
    public void onVideoStop() {
        // Passing the same value as both flag and mask sets only the keep-screen-on bit and leaves
        // the other window flags unchanged.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        FrameLayout polyv_player = (PolyvPlayerView) activity.getCachedView(R.id.polyvPlayer);
        Intrinsics.checkExpressionValueIsNotNull(polyv_player, "polyvPlayer");
        // The player is made visible before full screen is entered, so the full-screen switch acts
        // on a view that is showing.
        polyv_player.setVisibility(View.VISIBLE);
        ProgressBar progress_bar = (ProgressBar) activity.getCachedView(R.id.progressBar);
        Intrinsics.checkExpressionValueIsNotNull(progress_bar, "progressBar");
        progress_bar.setVisibility(View.GONE);
        MyLessonDetailActivity.callEnterFullScreen(activity);
    }

    public PlayerEventListener2(MyLessonDetailActivity myLessonDetailActivity) {
        this.activity = myLessonDetailActivity;
    }
}
