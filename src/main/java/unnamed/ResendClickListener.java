/*
 * Handles a tap on a sent chat message's resend control by passing that message's data and its
 * list position to the chat adapter's resend listener. The holder used to find the adapter and the
 * holder whose message is resent are kept as separate fields.
 */
package unnamed;

import android.view.View;

import com.easefun.polyv.cloudclassdemo.watch.chat.adapter.PolyvChatListAdapter;
import com.easefun.polyv.cloudclassdemo.watch.chat.adapter.viewholder.PolyvSendMessageHolder;

public class ResendClickListener implements View.OnClickListener {

    public final PolyvSendMessageHolder holder;
    public final PolyvSendMessageHolder itemHolder;
    public final int position;

    public ResendClickListener(PolyvSendMessageHolder holder, PolyvSendMessageHolder itemHolder, int position) {
        this.holder = holder;
        this.itemHolder = itemHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens if the adapter or its resend listener is missing. The adapter is read
        // through three accessors and cast to PolyvChatListAdapter, so an adapter of another type
        // throws ClassCastException.
        if (PolyvSendMessageHolder.getAdapter(holder) != null && ((PolyvChatListAdapter) PolyvSendMessageHolder.getListAdapter(holder)).getResendListener() != null) {
            ((PolyvChatListAdapter) PolyvSendMessageHolder.getChatAdapter(holder)).getResendListener().onResend(itemHolder.messageData, position);
        }
    }
}
