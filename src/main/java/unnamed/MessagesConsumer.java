package unnamed;

import com.work.onlineschool.bean.MessageAllBean;
import com.work.onlineschool.views.home.message.MessageActivity;
import io.reactivex.functions.Consumer;

/**
 * The message centre's result: the dialog closes, the latest order notice heads the page and the
 * other notices fill the list.
 */
public final class MessagesConsumer implements Consumer<MessageAllBean> {
    public final MessageActivity activity;

    @Override
    public final void accept(MessageAllBean bean) {
        activity.getProgressDialog().dismiss();
        if (bean.DINGYUE != null && !bean.DINGYUE.isEmpty()) {
            activity.showOrderStatus(bean.DINGYUE);
        }
        activity.getMessages().clear();
        if (bean.OTHERS != null) {
            activity.getMessages().addAll(bean.OTHERS);
        }
        activity.getMessageAdapter().notifyDataSetChanged();
    }

    public MessagesConsumer(MessageActivity activity) {
        this.activity = activity;
    }
}
