/*
 * Handles a player ErrorCode from the CC player view. Invalid-request and network errors each show
 * their own short toast. Then, for any code, it marks the player unprepared, releases the ad
 * players, rewinds the play position to 0, sets play state 1, and hides the progress bar, the
 * video surface, the front ad image and the remaining-time layout.
 */
package unnamed;

import android.view.View;
import android.content.Context;
import android.view.TextureView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bokecc.sdk.mobile.exception.ErrorCode;
import com.work.onlineschool.R;
import com.work.onlineschool.widget.CCPlayerView;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * <p>
 * 视频播放错误
 * </p>
 */
public final class VideoErrorConsumer<T> implements Consumer<ErrorCode> {
    public final DreamWinErrorAdapter adapter;

    public VideoErrorConsumer(DreamWinErrorAdapter playerView) {
        this.adapter = playerView;
    }

    @Override
    public final void accept(ErrorCode errorCode) {
        // Other error codes show no toast but still go through the reset below.
        if (errorCode == ErrorCode.INVALID_REQUEST) {
            Context context = CCPlayerView.getContext(this.adapter.playerView);
            Context context1 = CCPlayerView.getContext(this.adapter.playerView);
            // A null context throws NullPointerException here, so none of the reset below runs.
            if (context1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Toast.makeText(context, context1.getString(R.string.video_load_error_tip), Toast.LENGTH_SHORT).show();
        } else if (errorCode == ErrorCode.NETWORK_ERROR) {
            Context context = CCPlayerView.getContext(this.adapter.playerView);
            Context context1 = CCPlayerView.getContext(this.adapter.playerView);
            if (context1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Toast.makeText(context, context1.getString(R.string.net_error_tip), Toast.LENGTH_SHORT).show();
        }
        // The reset runs for every error code, whether or not a toast was shown.
        CCPlayerView.setPrepared(this.adapter.playerView, false);
        CCPlayerView.releaseAdPlayers(this.adapter.playerView);
        CCPlayerView.setPlayPosition(this.adapter.playerView, 0);
        ProgressBar progressBar = (ProgressBar) this.adapter.playerView.findCachedViewById(R.id.videoProgress);
        // Each cached view is null-checked; a missing one throws NullPointerException naming it,
        // such as "videoProgress", and the remaining steps are skipped.
        Intrinsics.checkNotNull(progressBar, "videoProgress");
        progressBar.setVisibility(View.GONE);
        CCPlayerView.setPlayState(this.adapter.playerView, 1);
        TextureView textureView = (TextureView) this.adapter.playerView.findCachedViewById(R.id.tvPlayVideo);
        Intrinsics.checkNotNull(textureView, "tvPlayVideo");
        textureView.setVisibility(View.GONE);
        ImageView imageView = (ImageView) this.adapter.playerView.findCachedViewById(R.id.imgFontAd);
        Intrinsics.checkNotNull(imageView, "imgFontAd");
        imageView.setVisibility(View.GONE);
        LinearLayout linearLayout = (LinearLayout) this.adapter.playerView.findCachedViewById(R.id.lessTimeLayout);
        Intrinsics.checkNotNull(linearLayout, "lessTimeLayout");
        linearLayout.setVisibility(View.GONE);
        // The listener hears onError last, after the reset. Without a listener there is no
        // callback.
        CCPlayerView.PlayerEventListener videoStateListener = CCPlayerView.getVideoStateListener(this.adapter.playerView);
        if (videoStateListener != null) {
            videoStateListener.onError();
        }
    }
}
