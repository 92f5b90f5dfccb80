/*
 * RxJava consumer that, on each Long it receives, adjusts the live document view, but only when
 * RomUtils does not report a large screen. With chat enabled it uses center-inside scaling,
 * otherwise crop-center. It then requests a relayout and calls setPageTimerEnabled with false. On
 * large screens it does nothing.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import io.reactivex.functions.Consumer;

public final class DocScaleUpdater implements Consumer<Long> {
    public final CCDocLivingActivity activity;

    @Override
    public final void accept(Long l) {
        // The emitted Long is unused. Only the screen check and the chat state decide what
        // happens.
        if (!RomUtils.isLargeScreen(this.activity)) {
            if (CCDocLivingActivity.isChatEnabled(this.activity)) {
                DocView docView = CCDocLivingActivity.getDocView(this.activity);
                if (docView != null) {
                    docView.setDocScaleType(DocView.ScaleType.CENTER_INSIDE);
                }
            } else {
                DocView docView = CCDocLivingActivity.getDocView(this.activity);
                if (docView != null) {
                    docView.setDocScaleType(DocView.ScaleType.CROP_CENTER);
                }
            }
            // The doc view is fetched again and used as a RelativeLayout. A null view skips the
            // relayout, but the timer is still disabled.
            RelativeLayout rl_document = CCDocLivingActivity.getDocView(this.activity);
            if (rl_document != null) {
                rl_document.requestLayout();
            }
            CCDocLivingActivity.setPageTimerEnabled(this.activity, false);
        }
    }

    public DocScaleUpdater(CCDocLivingActivity cCDocLivingActivity) {
        this.activity = cCDocLivingActivity;
    }
}
