package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.replay.CCDocLivingReplayActivity;

/**
 * A touch on the document shows the status bar and restarts its hide count; the touch still
 * reaches the document.
 */
public final class ReplayTouchListener implements View.OnTouchListener {
    public final CCDocLivingReplayActivity activity;

    public ReplayTouchListener(CCDocLivingReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.activity.getCachedView(R.id.statusLL).setVisibility(View.VISIBLE);
            CCDocLivingReplayActivity.setMsgIndex(this.activity, 0);
        }
        return false;
    }
}
