/*
 * A Runnable that tells the room who the teacher rewarded, as a short toast shown with the
 * activity as its context.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * The teacher sent a prize: the room is told who got it.
 */
public final class PrizeSendRunnable implements Runnable {
    public final CCDocLivingActivity activity;
    public final int type;
    public final String viewerName;
    public final String viewerId;

    public PrizeSendRunnable(CCDocLivingActivity activity, int type, String viewerName, String viewerId) {
        this.activity = activity;
        this.type = type;
        this.viewerName = viewerName;
        this.viewerId = viewerId;
    }

    @Override
    public final void run() {
        // With viewerName "A" the toast reads 恭喜A获得老师的奖励.
        Toast.makeText(this.activity, "恭喜" + this.viewerName + "获得老师的奖励", Toast.LENGTH_SHORT).show();
    }
}
