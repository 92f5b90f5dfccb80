package unnamed;

import android.view.View;

import com.bokecc.sdk.mobile.ad.PauseADInfo;
import com.work.onlineschool.widget.CCPlayerView;

import java.util.List;

/**
 * A tap on the pause ad opens the click address of the ad shown, the first of the list.
 */
public final class PauseAdClickListener implements View.OnClickListener {
    public final CCPlayerView playerView;
    public final Holders.ObjectHolder<List<PauseADInfo.AdBean>> adBeans;

    public PauseAdClickListener(CCPlayerView playerView, Holders.ObjectHolder<List<PauseADInfo.AdBean>> adBeans) {
        this.playerView = playerView;
        this.adBeans = adBeans;
    }

    @Override
    public final void onClick(View v) {
        List<PauseADInfo.AdBean> ads = this.adBeans.value;
        if (ads != null && !ads.isEmpty() && ads.get(0).getClickurl() != null) {
            CCPlayerView.showAdUrl(this.playerView, ads.get(0).getClickurl());
        }
    }
}
