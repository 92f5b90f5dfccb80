package unnamed;

import com.work.onlineschool.views.qa.adapter.QaLeave2ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A logged-in user's tap on a reply's comment button: the adapter's listener hears that reply's id
 * (sent as replyAnswerId, which the server reads as an answer) and its author's name.
 */
public final class QaItemAction extends Lambda implements Function0 {
    public final QaItemConsumer owner;

    public QaItemAction(QaItemConsumer owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        QaLeave2ListAdapter.ItemListener listener = owner.holder.getItemListener();
        if (listener != null) {
            listener.onCommentAction(owner.contentVo.getAnswerId(), owner.contentVo.getOwerNickName());
        }
        return Unit.INSTANCE;
    }
}
