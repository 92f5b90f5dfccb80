/*
 * On a long press of a received chat message, shows the holder's copy popup at its content text,
 * with that text as the content to copy.
 */
package unnamed;

import android.view.View;

import com.easefun.polyv.cloudclassdemo.watch.chat.adapter.viewholder.PolyvReceiveMessageHolder;

public class ReceiveMessageLongClickListener implements View.OnLongClickListener {
    public final PolyvReceiveMessageHolder holder;

    public ReceiveMessageLongClickListener(PolyvReceiveMessageHolder receiveMessageHolder) {
        holder = receiveMessageHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        PolyvReceiveMessageHolder.showCopyPopup(holder, holder.contentText, true, holder.contentText.getText().toString());
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }
}
