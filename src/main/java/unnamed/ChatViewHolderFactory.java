/*
 * Maps a chat list view type to its view holder: 0 gives the received-message holder, 1 the
 * sent-message holder, and 2 or any other value the tips holder. Each layout is inflated against
 * parent and bound to the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.easefun.polyv.cloudclassdemo.watch.chat.adapter.PolyvChatListAdapter;
import com.easefun.polyv.cloudclassdemo.watch.chat.adapter.viewholder.PolyvReceiveMessageHolder;
import com.easefun.polyv.cloudclassdemo.watch.chat.adapter.viewholder.PolyvSendMessageHolder;
import com.easefun.polyv.cloudclassdemo.watch.chat.adapter.viewholder.PolyvTipsMessageHolder;
import com.easefun.polyv.commonui.R;
import com.easefun.polyv.commonui.adapter.viewholder.ClickableViewHolder;

public class ChatViewHolderFactory {

    public static ClickableViewHolder createViewHolder(int viewType, Context context, ViewGroup parent, PolyvChatListAdapter adapter){
        switch (viewType){
            case 0:
                // attachToRoot is false, so parent only supplies layout params and the caller
                // attaches the view.
                return new PolyvReceiveMessageHolder(LayoutInflater.from(context).inflate(R.layout.polyv_chat_receive_message_item, parent, false), adapter);
            case 1:
                return new PolyvSendMessageHolder(LayoutInflater.from(context).inflate(R.layout.polyv_chat_send_message_item, parent, false), adapter);
            case 2:
                return new PolyvTipsMessageHolder(LayoutInflater.from(context).inflate(R.layout.polyv_chat_tips_message_item, parent, false), adapter);
            default:
                // Unknown types fall back to the tips holder, so for example viewType 7 renders
                // like 2 instead of failing.
                return new PolyvTipsMessageHolder(LayoutInflater.from(context).inflate(R.layout.polyv_chat_tips_message_item, parent, false), adapter);
        }
    }
}
