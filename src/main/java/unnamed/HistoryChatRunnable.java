package unnamed;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.work.onlineschool.views.living.cc.living.ChatAdapter;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

import java.util.ArrayList;

/**
 * The room's chat so far, as it is sent on entering: the messages not yet in the list are added.
 */
public final class HistoryChatRunnable implements Runnable {
    public final CCDocLivingActivity activity;
    public final ArrayList<ChatMessage> messages;

    public HistoryChatRunnable(CCDocLivingActivity activity, ArrayList<ChatMessage> messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public final void run() {
        ChatAdapter adapter = CCDocLivingActivity.getChatAdapter(this.activity);
        if (adapter != null) {
            adapter.addMessages(this.messages);
            CCDocLivingActivity.scrollChatToBottom(this.activity);
        }
    }
}
