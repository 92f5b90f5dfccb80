/*
 * Handles the end of playback for PolyvPlayerView. It always disposes the progress subscription,
 * clears the prepared state, cancels the progress and hide timers, and hides the control bar. When
 * orientation is not locked, it also marks the player stopped, resets the last orientation to 0,
 * calls the state listener's onVideoPlay, hides the video view, and leaves fullscreen if the
 * current mode equals the landscape mode.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.work.onlineschool.R;
import com.work.onlineschool.widget.PolyvPlayerView;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 播放结束回调
 */
public final class PlayerCompletionListener implements IPolyvOnCompletionListener2 {
   public final PolyvPlayerView playerView;

   @Override
   public void onCompletion() {
      // The subscription is disposed first, so no further progress update runs after completion.
      Disposable progressSubscription = PolyvPlayerView.readProgressSubscription(this.playerView);
      if (progressSubscription != null) {
         progressSubscription.dispose();
      }

      PolyvPlayerView.setPrepared(this.playerView, false);
      PolyvPlayerView.invokeCancelProgressTimer(this.playerView);
      PolyvPlayerView.invokeCancelHideTimer(this.playerView);
      LinearLayout controlLayout = (LinearLayout) this.playerView.findCachedView(R.id.playerControlLayout);
      Intrinsics.checkExpressionValueIsNotNull(controlLayout, "playerControlLayout");
      controlLayout.setVisibility(View.GONE);
      // With orientation locked, the video view stays visible and the fullscreen mode is kept.
      if (!PolyvPlayerView.readOrientationLocked(this.playerView)) {
         PolyvPlayerView.setStopped(this.playerView, true);
         PolyvPlayerView.setLastOrientation(this.playerView, 0);
         PolyvPlayerView.VideoStateListener stateListener = PolyvPlayerView.readVideoStateListener(this.playerView);
         if (stateListener != null) {
            stateListener.onVideoPlay();
         }

         PolyvVideoView videoView = (PolyvVideoView) this.playerView.findCachedView(R.id.polyvVideoView);
         Intrinsics.checkExpressionValueIsNotNull(videoView, "polyvVideoView");
         videoView.setVisibility(View.GONE);
         if (PolyvPlayerView.readCurrentMode(this.playerView) == PolyvPlayerView.readLandscapeMode(this.playerView)) {
            PolyvPlayerView.invokeExitFullscreen(this.playerView, 1);
         }
      }

   }

   public PlayerCompletionListener(PolyvPlayerView playerView) {
      super();
      this.playerView = playerView;
   }
}
