package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.work.onlineschool.bean.MessageAllBean;
import com.work.onlineschool.views.home.message.MessageActivity;
import com.work.onlineschool.views.home.message.UpcomClassActivity;

/**
 * A tapped notice opens on its own page, which gets the notice as "msg" and marks it read.
 */
public final class MessageItemClickListener implements AdapterView.OnItemClickListener {
    public final MessageActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MessageAllBean.OthersBean message = activity.getMessages().get(position);
        Intent intent = new Intent(activity, UpcomClassActivity.class);
        intent.putExtra("msg", message);
        activity.startActivityForResult(intent, 1);
    }

    public MessageItemClickListener(MessageActivity activity) {
        this.activity = activity;
    }
}
