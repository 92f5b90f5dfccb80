/*
 * Backs a ListView of notices with Android's built-in two-line row, with text1 taking the title
 * and text2 the creation date. It holds the caller's list itself, so the caller must call
 * notifyDataSetChanged after changing that list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.work.onlineschool.bean.MessageAllBean;

import java.util.List;

/**
 * The message centre's list: each notice's title over its date.
 */
public final class MessageAdapter extends BaseAdapter {
    public final Context context;
    public final List<MessageAllBean.OthersBean> messages;

    public MessageAdapter(Context context, List<MessageAllBean.OthersBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its two texts are rewritten; a new row is inflated
        // only when none is supplied.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        MessageAllBean.OthersBean message = messages.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(message.title);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(message.createDate);
        return convertView;
    }
}
