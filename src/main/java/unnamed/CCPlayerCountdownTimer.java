/*
 * Counts down a player view's front ad. Each tick stores the remaining time and shows it in whole
 * seconds. When the countdown ends on a player that isn't stopped, the ad is torn down and the
 * video is prepared.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bokecc.sdk.mobile.ad.FrontADInfo;
import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.work.onlineschool.R;
import com.work.onlineschool.widget.CCPlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class CCPlayerCountdownTimer extends CountDownTimer {
    public final Holders.LongHolder remainingRef;
    public final CCPlayerView playerView;

    public CCPlayerCountdownTimer(CCPlayerView playerView, Holders.LongHolder longHolder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.playerView = playerView;
        this.remainingRef = longHolder;
    }

    @Override
    public void onFinish() {
        // A stopped player only gets its countdown display and stored time reset to zero, and the
        // video isn't prepared.
        if (!CCPlayerView.isStopped(this.playerView)) {
            CCPlayerView.setAdFinished(this.playerView, true);
            CCPlayerView.setAdShowing(this.playerView, false);
            ProgressBar progressBar = (ProgressBar) this.playerView.findViewById2(R.id.videoProgress);
            // checkNotNull throws if the layout has no videoProgress view, so the timer depends on
            // that view being present.
            Intrinsics.checkNotNull(progressBar, "videoProgress");
            progressBar.setVisibility(View.VISIBLE);
            DWMediaPlayer player = CCPlayerView.getPlayer(this.playerView);
            if (player != null) {
                // prepareAsync starts loading the video only after the ad has ended. With no
                // player, the ad state is still cleared.
                player.prepareAsync();
            }
            CCPlayerView.hideAdViews(this.playerView);
            CCPlayerView.setFrontAdInfo(this.playerView, (FrontADInfo) null);
        }
        TextView textView = (TextView) this.playerView.findViewById2(R.id.txtTimeLess);
        Intrinsics.checkNotNull(textView, "txtTimeLess");
        // The label and the stored remaining time reach zero in both branches, so a later read
        // never sees leftover ad time.
        textView.setText("0");
        CCPlayerView.setAdRemainingTime(this.playerView, 0L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        CCPlayerView.setAdRemainingTime(this.playerView, millisUntilFinished);
        TextView textView = (TextView) this.playerView.findViewById2(R.id.txtTimeLess);
        Intrinsics.checkNotNull(textView, "txtTimeLess");
        // Seconds are truncated, not rounded, so 4500 ms shows "4" and 999 ms shows "0".
        textView.setText(String.valueOf((int) (millisUntilFinished / 1000)));
    }
}
