package unnamed;

import android.view.View;

import com.bokecc.sdk.mobile.ad.FrontADInfo;
import com.work.onlineschool.widget.CCPlayerView;

import java.util.List;

/**
 * A tap on the front image ad opens its click address; the image shown is the first ad's, so its
 * address is taken.
 */
public final class FontAdClickListener implements View.OnClickListener {
    public final CCPlayerView playerView;

    public FontAdClickListener(CCPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View v) {
        FrontADInfo adInfo = CCPlayerView.getFrontAdInfo(this.playerView);
        List<FrontADInfo.AdBean> ads = adInfo != null ? adInfo.getAd() : null;
        if (ads != null && !ads.isEmpty() && ads.get(0).getClickurl() != null) {
            CCPlayerView.showAdUrl(this.playerView, ads.get(0).getClickurl());
        }
    }
}
