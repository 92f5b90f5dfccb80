/*
 * A Runnable that rebuilds the replay chat of a CCDocLivingReplayActivity: it clears the
 * activity's chat adapter if one exists, then passes the held TreeSet to the activity's
 * scheduleChat.
 */
package unnamed;

import com.work.onlineschool.views.living.cc.living.ChatAdapter;
import com.work.onlineschool.views.living.cc.replay.CCDocLivingReplayActivity;

import java.util.TreeSet;

public final class ChatRefreshTask implements Runnable {
    public final CCDocLivingReplayActivity activity;
    public final TreeSet pending;

    public ChatRefreshTask(CCDocLivingReplayActivity cCDocLivingReplayActivity, TreeSet treeSet) {
        this.activity = cCDocLivingReplayActivity;
        this.pending = treeSet;
    }

    @Override
    public final void run() {
        ChatAdapter chatAdapter = CCDocLivingReplayActivity.getChatAdapter(this.activity);
        // When no adapter exists yet, nothing is cleared, but scheduling still happens.
        if (chatAdapter != null) {
            chatAdapter.clear();
        }
        CCDocLivingReplayActivity.scheduleChat(this.activity, this.pending);
    }
}
