/*
 * A Runnable that adds one private message to the live chat list and scrolls the list to the end.
 * Nothing is added if the activity has no chat adapter yet.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo;
import com.work.onlineschool.views.living.cc.living.ChatAdapter;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * A private message goes into the chat as "sender 对 receiver 说：...".
 */
public final class PrivateChatRunnable implements Runnable {
    public final CCDocLivingActivity activity;
    public final PrivateChatInfo info;

    public PrivateChatRunnable(CCDocLivingActivity activity, PrivateChatInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void run() {
        ChatAdapter adapter = CCDocLivingActivity.getChatAdapter(this.activity);
        if (adapter != null) {
            ChatMessage chat = new ChatMessage();
            // The row has the role "private". The sender's name goes in the user id field and the
            // receiver's name in the user name field, and a null receiver becomes an empty string.
            chat.setUserRole("private");
            chat.setUserId(this.info.getFromUserName());
            chat.setUserName(this.info.getToUserName() == null ? "" : this.info.getToUserName());
            chat.setMessage(this.info.getMsg());
            adapter.addMessage(chat);
            // The scroll comes after the add, so the new message is the last row.
            CCDocLivingActivity.scrollChatToBottom(this.activity);
        }
    }
}
