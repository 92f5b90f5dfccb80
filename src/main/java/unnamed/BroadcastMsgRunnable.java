/*
 * Posts a room broadcast into the live chat: run builds a ChatMessage with the "broadcast" role,
 * adds it through the activity's chat adapter, then scrolls the chat to the end.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.work.onlineschool.views.living.cc.living.ChatAdapter;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * A broadcast of the room goes into the chat as a system message.
 */
public final class BroadcastMsgRunnable implements Runnable {
    public final CCDocLivingActivity activity;
    public final String message;

    public BroadcastMsgRunnable(CCDocLivingActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        ChatAdapter adapter = CCDocLivingActivity.getChatAdapter(this.activity);
        // A missing adapter or a null message skips the whole step, so nothing is added and the
        // chat does not scroll.
        if (adapter != null && this.message != null) {
            ChatMessage chat = new ChatMessage();
            chat.setUserRole("broadcast");
            chat.setMessage(this.message);
            adapter.addMessage(chat);
            // Scrolling only after the add keeps the new broadcast in view.
            CCDocLivingActivity.scrollChatToBottom(this.activity);
        }
    }
}
