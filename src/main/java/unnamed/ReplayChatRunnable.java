/*
 * The message is read from the holder only when run, so whatever the holder holds then is what
 * gets added; the screen is reached through the task's activity.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.work.onlineschool.views.living.cc.living.ChatAdapter;
import com.work.onlineschool.views.living.cc.replay.CCDocLivingReplayActivity;

/**
 * Adds one replayed chat message, now due, to the chat list and scrolls to it.
 */
public final class ReplayChatRunnable implements Runnable {
    public final ReplayChatTask task;
    public final Holders.ObjectHolder holder;

    public ReplayChatRunnable(ReplayChatTask task, Holders.ObjectHolder holder) {
        this.task = task;
        this.holder = holder;
    }

    @Override
    public final void run() {
        ChatAdapter adapter = CCDocLivingReplayActivity.getChatAdapter(this.task.activity);
        // With no chat adapter yet the message is dropped.
        if (adapter != null) {
            adapter.addMessage((ChatMessage) this.holder.value);
        }
        // Runs whether or not a message was added.
        CCDocLivingReplayActivity.scrollChatToBottom(this.task.activity);
    }
}
