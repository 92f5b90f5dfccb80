/*
 * Puts the host's CCDocLivingActivity into its connected-call UI state. If the activity already
 * reports RTC connected, it schedules LiveRtcTimerConsumer on the main thread after one second.
 * Otherwise it mutes the live player and sets the call time text. In both cases it swaps the call
 * icon to the connected drawable, hides the connect layout, creates and initialises a fresh
 * RtcAudioManager, and stores 2 as the RTC state.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLivePlayer;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

public final class CallConnectedRunnable implements Runnable {
   public final DocLivingHolder host;

   @Override
   public final void run() {
      if (CCDocLivingActivity.isRtcConnected(this.host.activity)) {
         Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveRtcTimerConsumer(this));
      } else {
         DWLivePlayer player = CCDocLivingActivity.getLivePlayer(this.host.activity);
         if (player != null) {
            // Zero for both the left and right volume silences the player; a null player is
            // skipped.
            player.setVolume(0.0F, 0.0F);
         }

         TextView timeView = (TextView)this.host.activity.getCachedView(R.id.rtcIngTime);
         if (timeView != null) {
            timeView.setText("\u97f3\u9891\u8fde\u9ea6\u4e2d...");
         }
      }

      ((ImageView)this.host.activity.getCachedView(R.id.imgCallTeacher)).setImageResource(R.drawable.ic_cc_video_connected);
      RelativeLayout connectLayout = (RelativeLayout)this.host.activity.getCachedView(R.id.rlConnectLayout);
      Intrinsics.checkExpressionValueIsNotNull(connectLayout, "rlConnectLayout");
      connectLayout.setVisibility(View.GONE);
      CCDocLivingActivity activity = this.host.activity;
      // Each run replaces any earlier controller, and the getter below reads the new one back so
      // that init can be called on it.
      CCDocLivingActivity.setRtcController(activity, RtcAudioManager.create(activity, null));
      RtcAudioManager controller = CCDocLivingActivity.getRtcController(this.host.activity);
      if (controller != null) {
         controller.init();
      }

      CCDocLivingActivity.setRtcState(this.host.activity, 2);
   }

   public CallConnectedRunnable(DocLivingHolder host) {
      this.host = host;
   }
}
