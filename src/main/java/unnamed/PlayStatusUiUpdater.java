/*
 * Applies a live player status to the video living screen. It always stops the enter-room
 * animation and hides the gif overlay. PLAYING shows the video and hides the wait tip, and
 * PREPARING does the opposite. The first PLAYING for a timer task also fetches the questionnaire,
 * records the live duration, starts the one-second timer and submits "0" through
 * requestStatusSubmit. A null status or any other status changes only the animation and the
 * overlay.
 */
package unnamed;

import android.view.View;
import android.graphics.drawable.AnimationDrawable;
import android.view.TextureView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.LiveInfo;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;

import java.util.Collections;
import java.util.Set;
import java.util.Timer;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PlayStatusUiUpdater implements Runnable {
   public final CCVideoLivingActivity activity;
   public final DWLive.PlayStatus status;
   /**
    * Static and shared by all activity instances. The weak keys let a timer task's entry vanish
    * once nothing else holds that task, and add returns false for a task that is already present.
    */
   private static final Set<Object> STARTED_TASKS =
      Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

   @Override
   public final void run() {
      // Null when no animation exists; the overlay is then still hidden.
      AnimationDrawable animation = CCVideoLivingActivity.getEnterRoomAnimation(this.activity);
      if (animation != null) {
         animation.stop();
      }

      RelativeLayout gifLayout = (RelativeLayout)this.activity.getCachedView(R.id.mRlGif);
      Intrinsics.checkExpressionValueIsNotNull(gifLayout, "mRlGif");
      gifLayout.setVisibility(View.GONE);
      DWLive.PlayStatus playStatus = this.status;
      // A null status skips the switch entirely.
      if (playStatus != null) {
         switch(playStatus) {
         case PLAYING:
            TextureView videoView = (TextureView)this.activity.getCachedView(R.id.videoView);
            Intrinsics.checkExpressionValueIsNotNull(videoView, "videoView");
            videoView.setVisibility(View.VISIBLE);
            TextView waitTip = (TextView)this.activity.getCachedView(R.id.txtWaitTip);
            Intrinsics.checkExpressionValueIsNotNull(waitTip, "txtWaitTip");
            waitTip.setVisibility(View.GONE);
            // A playedTime of 0 marks the first PLAYING event. The questionnaire fetch, timer
            // start and "0" submit run only then. Setting playedTime from liveDuration stops them
            // repeating, and they also run at most once per timer task, even if liveDuration is 0.
            if (CCVideoLivingActivity.getPlayedTime(this.activity) == 0L
                  && STARTED_TASKS.add(CCVideoLivingActivity.getTimerTask(this.activity))) {
               DWLive.getInstance().fetchQuestionnaire();
               CCVideoLivingActivity target = this.activity;
               DWLive live = DWLive.getInstance();
               Intrinsics.checkExpressionValueIsNotNull(live, "DWLive.getInstance()");
               LiveInfo liveInfo = live.getLiveInfo();
               Intrinsics.checkExpressionValueIsNotNull(liveInfo, "DWLive.getInstance().liveInfo");
               CCVideoLivingActivity.setPlayedTime(target, liveInfo.getLiveDuration());
               Timer timer = CCVideoLivingActivity.getTimer(this.activity);
               // With no timer, scheduling is skipped, but the questionnaire fetch and the status
               // submit still happen.
               if (timer != null) {
                  // java.util.Timer throws IllegalStateException if the same task is scheduled a
                  // second time, which the set guard above prevents. The first run is immediate,
                  // and later runs follow every 1000 ms.
                  timer.schedule(CCVideoLivingActivity.getTimerTask(this.activity), 0L, 1000L);
               }

               CCVideoLivingActivity.requestStatusSubmit(this.activity, "0");
            }
            break;
         case PREPARING:
            TextureView preparingVideoView = (TextureView)this.activity.getCachedView(R.id.videoView);
            Intrinsics.checkExpressionValueIsNotNull(preparingVideoView, "videoView");
            preparingVideoView.setVisibility(View.GONE);
            TextView preparingWaitTip = (TextView)this.activity.getCachedView(R.id.txtWaitTip);
            Intrinsics.checkExpressionValueIsNotNull(preparingWaitTip, "txtWaitTip");
            preparingWaitTip.setVisibility(View.VISIBLE);
         }
      }

      gifLayout = (RelativeLayout)this.activity.getCachedView(R.id.mRlGif);
      Intrinsics.checkExpressionValueIsNotNull(gifLayout, "mRlGif");
      gifLayout.setVisibility(View.GONE);
   }

   public PlayStatusUiUpdater(CCVideoLivingActivity activity, DWLive.PlayStatus status) {
      this.activity = activity;
      this.status = status;
   }
}
