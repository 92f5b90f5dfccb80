package unnamed;

import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.bokecc.sdk.mobile.play.OnDreamWinErrorListener;
import com.work.onlineschool.widget.CCPlayerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The CC player's play info errors: the error code is handed to the main thread, where
 * VideoErrorConsumer tells the user and resets the player.
 */
public final class DreamWinErrorAdapter implements OnDreamWinErrorListener {
    public final CCPlayerView playerView;

    public DreamWinErrorAdapter(CCPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onPlayError(DreamwinException e) {
        Observable.just(e.getErrorCode()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoErrorConsumer(this));
    }
}
