/*
 * Long-click handler for a sent chat message. It passes the holder, its message TextView and that
 * view's current text, with a false flag, to PolyvSendMessageHolder.handleLongClick.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.easefun.polyv.cloudclassdemo.watch.chat.adapter.viewholder.PolyvSendMessageHolder;

public class SendMessageLongClickListener implements View.OnLongClickListener {
    public final PolyvSendMessageHolder holder;

    public SendMessageLongClickListener(PolyvSendMessageHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        PolyvSendMessageHolder.handleLongClick(this.holder, this.holder.messageText, false, this.holder.messageText.getText().toString());
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
