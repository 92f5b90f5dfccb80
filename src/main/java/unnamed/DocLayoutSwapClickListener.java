/*
 * Click handler that swaps the document view and the video view between the activity's leftLayout
 * and videoRl containers. A boolean flag on the activity records which arrangement is showing.
 * Each click reads the flag, rebuilds both containers to match, then inverts it. The document's
 * scale type is picked for the container it lands in.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 交换文档与视频的位置专属点击监听器。
 */
public final class DocLayoutSwapClickListener implements View.OnClickListener {
    public final CCDocLivingActivity activity;

    @Override
    public final void onClick(View view) {
        // Clicks are ignored while the live-seconds counter is zero, so neither the layout nor the
        // flag changes.
        if (CCDocLivingActivity.getLiveSeconds(this.activity) != 0L) {
            // When the flag is set, the document goes into leftLayout and the video into videoRl.
            // Both containers are emptied before either is refilled, because each view still sits
            // in the other container and Android refuses to add a view that already has a parent.
            if (CCDocLivingActivity.isVideoInMainLayout(this.activity)) {
                // The document is cropped to fill only on a phone in portrait; on a large screen
                // or in landscape it is fitted inside instead.
                Boolean bool = RomUtils.isLargeScreen(this.activity);
                Intrinsics.checkExpressionValueIsNotNull(bool, "DeviceUtil.isPad(this@CCDocLivingActivity)");
                if (!bool.booleanValue() && !CCDocLivingActivity.isLandscape(this.activity)) {
                    DocView docView = CCDocLivingActivity.getDocView(this.activity);
                    if (docView != null) {
                        docView.setDocScaleType(DocView.ScaleType.CROP_CENTER);
                    }
                } else {
                    DocView docView = CCDocLivingActivity.getDocView(this.activity);
                    if (docView != null) {
                        docView.setDocScaleType(DocView.ScaleType.CENTER_INSIDE);
                    }
                }
                ((RelativeLayout) this.activity.getCachedView(R.id.leftLayout)).removeAllViews();
                ((RelativeLayout) this.activity.getCachedView(R.id.videoRl)).removeAllViews();
                ((RelativeLayout) this.activity.getCachedView(R.id.leftLayout)).addView(CCDocLivingActivity.getDocView(this.activity));
                ((RelativeLayout) this.activity.getCachedView(R.id.videoRl)).addView(CCDocLivingActivity.getVideoView(this.activity));
            } else {
                // This is the reverse arrangement: the video goes into leftLayout and the document
                // into videoRl, where it is always fitted inside.
                DocView docView = CCDocLivingActivity.getDocView(this.activity);
                if (docView != null) {
                    docView.setDocScaleType(DocView.ScaleType.CENTER_INSIDE);
                }
                ((RelativeLayout) this.activity.getCachedView(R.id.leftLayout)).removeAllViews();
                ((RelativeLayout) this.activity.getCachedView(R.id.videoRl)).removeAllViews();
                ((RelativeLayout) this.activity.getCachedView(R.id.leftLayout)).addView(CCDocLivingActivity.getVideoView(this.activity));
                ((RelativeLayout) this.activity.getCachedView(R.id.videoRl)).addView(CCDocLivingActivity.getDocView(this.activity));
            }
            CCDocLivingActivity current = this.activity;
            // The flag is inverted after the views move, so it matches the arrangement the next
            // click will read.
            CCDocLivingActivity.setVideoInMainLayout(current, !CCDocLivingActivity.isVideoInMainLayout(current));
        }
    }

    public DocLayoutSwapClickListener(CCDocLivingActivity activity) {
        this.activity = activity;
    }
}
