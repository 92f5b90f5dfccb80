/*
 * Handles the end of each pre-roll ad on a CCPlayerView by stepping through the view's ad players
 * and ad URLs, one at a time. Each next ad is prepared on the view's shared surface. After the
 * last ad it hides the countdown layout, marks the front ad as shown and prepares the main player.
 * All state lives in the view: the ad index, the ad player list, the URL list, the resume time and
 * the ad-playing flag. This listener reads and writes that state through the view's static
 * accessors.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.work.onlineschool.R;
import com.work.onlineschool.widget.CCPlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class AdCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CCPlayerView playerView;

    final public void onCompletion(MediaPlayer mp) {
        // When this check is true the completion is ignored entirely, so the progress bar,
        // countdown and ad index are left unchanged.
        if(CCPlayerView.isNeedsSurfaceRestore(this.playerView)) {
            return;
        } else {
            ProgressBar progressBar = (ProgressBar)this.playerView.findViewById2(R.id.videoProgress);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "videoProgress");
            progressBar.setVisibility(View.VISIBLE);
            // The countdown is cancelled and the resume time cleared before any branch runs, so
            // both the next ad and the main video start from these reset values.
            CCPlayerView.cancelCountDown(this.playerView);
            CCPlayerView.setResumeTime(this.playerView, 0L);
            // Resetting returns the finished player to the idle state; setDataSource and
            // prepareAsync are not valid on a player that has just completed.
            mp.reset();
            LinearLayout lessTimeLayout;
            // The last ad is the one at index size - 1; with three ad players, index 2 is the last
            // and starts the main video.
            if(CCPlayerView.getAdIndex(this.playerView) == CCPlayerView.getAdPlayers(this.playerView).size() - 1) {
                // The last ad has finished: hide the ad overlay and start the main video.
                lessTimeLayout = (LinearLayout)this.playerView.findViewById2(R.id.lessTimeLayout);
                Intrinsics.checkExpressionValueIsNotNull(lessTimeLayout, "lessTimeLayout");
                lessTimeLayout.setVisibility(View.GONE);
                CCPlayerView.setFrontAdShown(this.playerView, true);
                CCPlayerView.setAdPlaying(this.playerView, false);
                DWMediaPlayer player = CCPlayerView.getPlayer(this.playerView);
                if(player != null) {
                    player.prepareAsync();
                }

                // The ad players are released only after the main player's prepare has been
                // started.
                CCPlayerView.releaseAdPlayers(this.playerView);
            } else {
                Log.e("dev", " adOnCompletionListener---------" + CCPlayerView.getAdIndex(this.playerView));
                if(CCPlayerView.getAdIndex(this.playerView) < CCPlayerView.getAdPlayers(this.playerView).size() - 1) {
                    CCPlayerView view = this.playerView;
                    CCPlayerView.setAdIndex(view, CCPlayerView.getAdIndex(view) + 1);
                }

                // adPlayers and adUrls are parallel lists read with the same index, so the player
                // and URL at the new index belong to the same ad.
                Object nextPlayer = CCPlayerView.getAdPlayers(this.playerView).get(CCPlayerView.getAdIndex(this.playerView));
                Intrinsics.checkExpressionValueIsNotNull(nextPlayer, "adPlayers[adPosition]");
                MediaPlayer adPlayer = (MediaPlayer)nextPlayer;
                adPlayer.reset();
                // Each ad player draws on the same surface the view holds, which is why every next
                // player is given it before its data source.
                adPlayer.setSurface(CCPlayerView.getSurface(this.playerView));

                // If setDataSource fails, this ad is skipped as if it had completed.
                try {
                    adPlayer.setDataSource((String)CCPlayerView.getAdUrls(this.playerView).get(CCPlayerView.getAdIndex(this.playerView)));
                    adPlayer.prepareAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                    // With three ads, suppose ad 0 ends and the index moves to 1, but ad 1's URL
                    // fails. The recursion resets that player and moves to 2. If ad 2 also fails,
                    // the recursion finds index 2 equal to size - 1 and starts the main video.
                    onCompletion(adPlayer);
                }
            }
        }

    }

    public AdCompletionListener(CCPlayerView playerView) {
        this.playerView = playerView;
    }
}
