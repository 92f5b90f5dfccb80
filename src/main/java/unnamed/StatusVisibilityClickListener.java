/*
 * Click handler for the replay activity that shows the status bar layout and restarts the
 * activity's message index.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.replay.CCDocLivingReplayActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 手动显示直播状态栏的点击监听器。
 */
public final class StatusVisibilityClickListener implements View.OnClickListener {
    public final CCDocLivingReplayActivity activity;

    public StatusVisibilityClickListener(CCDocLivingReplayActivity activity) {
        this.activity = activity;
    }

    /**
     * 显示状态条并将消息索引归零。
     */
    @Override
    public final void onClick(View it) {
        // The cached view is cast to LinearLayout and checked for null, which throws if the status
        // layout is missing, before its visibility changes.
        LinearLayout linearLayout = (LinearLayout) this.activity.getCachedView(R.id.statusLL);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "statusLL");
        linearLayout.setVisibility(View.VISIBLE);
        CCDocLivingReplayActivity.setMsgIndex(this.activity, 0);
    }
}
