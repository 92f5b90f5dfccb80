/*
 * Click handler for the video live screen. It makes the cached status layout visible and sets the
 * activity's duration value to zero.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoStatusClickListener implements View.OnClickListener {
    public final CCVideoLivingActivity activity;

    @Override
    public final void onClick(View it) {
        LinearLayout layout = (LinearLayout) activity.getCachedView(R.id.statusLL);
        // Throws at once, naming statusLL, if the cached lookup returned null, rather than failing
        // later in setVisibility.
        Intrinsics.checkExpressionValueIsNotNull(layout, "statusLL");
        layout.setVisibility(View.VISIBLE);
        // The value is set to zero on every click, whether or not the layout was already visible.
        CCVideoLivingActivity.setDuration(activity, 0);
    }

    public VideoStatusClickListener(CCVideoLivingActivity activity) {
        this.activity = activity;
    }
}
