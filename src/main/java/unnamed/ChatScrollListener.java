/*
 * Keeps the chat list's unread-message tip in step with scrolling. It tracks whether the list can
 * still scroll down and lowers the unread count to the number of messages still below the view.
 * The tip is hidden once the bottom is reached.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.easefun.polyv.commonui.widget.PolyvChatRecyclerView;

public class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final PolyvChatRecyclerView chatView;

    public ChatScrollListener(PolyvChatRecyclerView chatView) {
        this.chatView = chatView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // A zero extent means the list has no measured content, and the scroll position is then
        // meaningless, so the whole update is skipped.
        if (chatView.computeVerticalScrollExtent() > 0) {
            PolyvChatRecyclerView.setScrollableDown(chatView,chatView.canScrollVertically(1));

            if (PolyvChatRecyclerView.getUnreadCount(chatView) >= 2 &&
                    chatView.getAdapter() != null) {
                // This counts the items below the last visible one. With 50 items and position 45
                // visible it gives 4. If the unread count is 6, it drops to 4 and the tip text is
                // rewritten.
                int i = chatView.getAdapter().getItemCount() - 1 -
                        ((LinearLayoutManager) chatView.getLayoutManager()).findLastVisibleItemPosition();
                if (i < PolyvChatRecyclerView.getUnreadCount(chatView)) {
                    PolyvChatRecyclerView.setUnreadCount(chatView,i);
                    if (PolyvChatRecyclerView.getUnreadView(chatView) != null) {
                        PolyvChatRecyclerView.getUnreadView(chatView).setText("有" +
                                PolyvChatRecyclerView.getUnreadCount(chatView) +
                                "条新信息，点击查看");
                    }
                    PolyvChatRecyclerView.updateUnreadTip(chatView,PolyvChatRecyclerView.getUnreadCount(chatView));
                }
            }

            // Once the list can't scroll further down, every unread message is on screen, so the
            // tip goes away whatever the count.
            if (!PolyvChatRecyclerView.isScrollableDown(chatView)) {
                chatView.hideUnreadTip();
            }
        }
    }
}
