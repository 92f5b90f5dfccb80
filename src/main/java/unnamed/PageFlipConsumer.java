package unnamed;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.work.onlineschool.views.living.cc.replay.CCDocLivingReplayActivity;

import io.reactivex.functions.Consumer;

/**
 * A second after a narrow page is shown: off large screens the page is fitted inside the
 * document area and laid out again, and the page timer is switched off.
 */
public final class PageFlipConsumer implements Consumer<Long> {
    public final CCDocLivingReplayActivity activity;

    public PageFlipConsumer(CCDocLivingReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Long l) {
        if (!RomUtils.isLargeScreen(this.activity)) {
            DocView docView = CCDocLivingReplayActivity.getDocView(this.activity);
            if (docView != null) {
                docView.setDocScaleType(DocView.ScaleType.CENTER_INSIDE);
                docView.requestLayout();
            }
            CCDocLivingReplayActivity.setPageFlipEnabled(this.activity, false);
        }
    }
}
