package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * A message of this viewer was not sent because the viewer is silenced.
 */
public final class SilenceChatRunnable implements Runnable {
    public final CCDocLivingActivity activity;

    public SilenceChatRunnable(CCDocLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, "您已被禁言，消息未发出", Toast.LENGTH_SHORT).show();
    }
}
