package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * A touch on the document shows the status bar again; the touch still reaches the document.
 */
public final class DocTouchListener implements View.OnTouchListener {
    public final CCDocLivingActivity activity;

    public DocTouchListener(CCDocLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.activity.getCachedView(R.id.statusLL).setVisibility(View.VISIBLE);
            CCDocLivingActivity.setUnreadCount(this.activity, 0);
        }
        return false;
    }
}
