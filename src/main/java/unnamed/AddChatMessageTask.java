/*
 * Runnable that appends one chat message to the live activity's chat list and then scrolls that
 * list to the bottom.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import com.work.onlineschool.views.living.cc.living.ChatAdapter;

/**
 * @Description: 聊天添加任务
 */
public final class AddChatMessageTask implements Runnable {
    public final CCDocLivingActivity activity;
    public final ChatMessage message;

    @Override
    public final void run() {
        ChatAdapter adapter = CCDocLivingActivity.getChatAdapter(this.activity);
        if (adapter != null) {
            adapter.addMessage(this.message);
        }
        // Runs even when the adapter is null; in that case the message is dropped, but the scroll
        // call still happens.
        CCDocLivingActivity.scrollChatToBottom(this.activity);
    }

    public AddChatMessageTask(CCDocLivingActivity activity, ChatMessage message) {
        this.activity = activity;
        this.message = message;
    }
}
