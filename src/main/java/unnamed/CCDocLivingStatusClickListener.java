/*
 * A click handler for a CCDocLivingActivity that hides the activity's statusLL bar and then resets
 * its unread count to zero through the activity's static setter.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CCDocLivingStatusClickListener implements View.OnClickListener {
    public final CCDocLivingActivity activity;

    public CCDocLivingStatusClickListener(CCDocLivingActivity cCDocLivingActivity) {
        this.activity = cCDocLivingActivity;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout linearLayout = (LinearLayout) this.activity.getCachedView(R.id.statusLL);
        // The check throws if statusLL is not found, so the count is reset only after the bar was
        // hidden.
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "statusLL");
        linearLayout.setVisibility(View.GONE);
        CCDocLivingActivity.setUnreadCount(this.activity, 0);
    }
}
