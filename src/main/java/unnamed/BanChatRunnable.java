/*
 * Shows a toast telling the viewer that chat has been banned, with a message chosen by mode.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * Chat was banned: mode 1 for this viewer, 2 for the whole room.
 */
public final class BanChatRunnable implements Runnable {
    public final CCDocLivingActivity activity;
    public final int mode;

    public BanChatRunnable(CCDocLivingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Any mode other than 1 gets the whole-room message, not only mode 2.
        Toast.makeText(this.activity, this.mode == 1 ? "您被禁言了" : "老师开启了禁止聊天", Toast.LENGTH_SHORT).show();
    }
}
