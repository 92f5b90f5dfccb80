/*
 * Completion handler for the player view: when playback ends it stops progress updates, releases
 * ad players, clears the ad-playing flag, cancels pending progress and hide tasks, and hides the
 * control bar. It then checks the ad-playing flag again to decide whether to reset ad state,
 * notify the listener and adjust orientation. All state lives in the CCPlayerView and is reached
 * through its static accessors.
 */
package unnamed;

import android.view.View;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.LinearLayout;

import com.bokecc.sdk.mobile.ad.FrontADInfo;
import com.bokecc.sdk.mobile.ad.PauseADInfo;
import com.work.onlineschool.R;
import com.work.onlineschool.widget.CCPlayerView;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerCompletionListener4 implements MediaPlayer.OnCompletionListener {
   public final CCPlayerView playerView;

   @Override
   public final void onCompletion(MediaPlayer player) {
      Log.e("dev", "---mPlayer setOnCompletionListener---");
      // The subscription may be absent if none was started, hence the null check before disposing.
      Disposable subscription = CCPlayerView.getProgressSubscription(this.playerView);
      if(subscription != null) {
         subscription.dispose();
      }

      CCPlayerView.releaseAdPlayers(this.playerView);
      CCPlayerView.setAdPlaying(this.playerView, false);
      CCPlayerView.cancelProgressTasks(this.playerView);
      CCPlayerView.cancelHideTasks(this.playerView);
      LinearLayout controlLayout = (LinearLayout)this.playerView.findCachedViewById(R.id.playerControlLayout);
      // Kotlin's null check throws, naming playerControlLayout, if the cached lookup finds no view
      // with that id.
      Intrinsics.checkExpressionValueIsNotNull(controlLayout, "playerControlLayout");
      controlLayout.setVisibility(View.GONE);
      if(!CCPlayerView.isAdPlaying(this.playerView)) {
         // Re-enters ad mode at index 0, reports onCompleted to the listener if one is set, and
         // drops the stored pause and front ad info.
         CCPlayerView.setAdMode(this.playerView, true);
         CCPlayerView.setAdIndex(this.playerView, 0);
         CCPlayerView.PlayerEventListener listener = CCPlayerView.getVideoStateListener(this.playerView);
         if(listener != null) {
            listener.onCompleted();
         }

         CCPlayerView.setPauseAdInfo(this.playerView, (PauseADInfo)null);
         CCPlayerView.setFrontAdInfo(this.playerView, (FrontADInfo)null);
         // The orientation is set to 1 only when the stored orientation equals the view's portrait
         // code.
         if(CCPlayerView.getOrientation(this.playerView) == CCPlayerView.getPortraitCode(this.playerView)) {
            CCPlayerView.setOrientation(this.playerView, 1);
         }
      }

   }

   public PlayerCompletionListener4(CCPlayerView view) {
      this.playerView = view;
   }
}
