/*
 * A click handler for a CCVideoLivingActivity that hides the activity's statusLL bar and then sets
 * its duration to zero through the activity's static setter.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CCVideoLivingStatusClickListener implements View.OnClickListener {
    public final CCVideoLivingActivity activity;

    public CCVideoLivingStatusClickListener(CCVideoLivingActivity cCVideoLivingActivity) {
        this.activity = cCVideoLivingActivity;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout linearLayout = (LinearLayout) this.activity.getCachedView(R.id.statusLL);
        // The check throws if statusLL is not found, so the duration is reset only after the bar
        // was hidden.
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "statusLL");
        linearLayout.setVisibility(View.GONE);
        CCVideoLivingActivity.setDuration(this.activity, 0);
    }
}
