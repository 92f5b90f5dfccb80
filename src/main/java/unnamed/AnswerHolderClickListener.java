/*
 * Relays a click on a question-detail answer row to the adapter's item listener, sending the fixed
 * row position, the answer held by the holder and the holder's current view type.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.views.qa.holder.QaQuestionDetailAnswerHolder;

public class AnswerHolderClickListener implements View.OnClickListener {
    public final QaQuestionDetailAnswerHolder holder;
    public final BaseRecyclerAdapter.OnItemClickListener listener;
    public final int position;

    public AnswerHolderClickListener(QaQuestionDetailAnswerHolder holder,
                                     BaseRecyclerAdapter.OnItemClickListener listener,
                                     int position) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The click is reported through onItemLongClick, so the listener receives it on the same
        // path as its long-click events.
        listener.onItemLongClick(position, QaQuestionDetailAnswerHolder.getAnswer(holder), holder.getItemViewType());
    }
}
