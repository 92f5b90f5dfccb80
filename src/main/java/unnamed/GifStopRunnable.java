/*
 * Runnable for the replay screen that ends the entry animation and hides the view that holds it.
 */
package unnamed;

import android.view.View;
import android.graphics.drawable.AnimationDrawable;
import android.widget.RelativeLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.replay.CCDocLivingReplayActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GifStopRunnable implements Runnable {
    public final CCDocLivingReplayActivity activity;

    public GifStopRunnable(CCDocLivingReplayActivity cCDocLivingReplayActivity) {
        this.activity = cCDocLivingReplayActivity;
    }

    @Override
    public final void run() {
        AnimationDrawable animation = CCDocLivingReplayActivity.getEnterAnimation(this.activity);
        // The animation may be absent, so it is stopped only when present; the container is hidden
        // either way.
        if (animation != null) {
            animation.stop();
        }
        RelativeLayout relativeLayout = (RelativeLayout) this.activity.getCachedView(R.id.mRlGif);
        // Throws with the view's name if the layout lacks the gif container.
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "mRlGif");
        relativeLayout.setVisibility(View.GONE);
    }
}
