/*
 * Click listener for a reply control in a Q&A answer row; it passes the click to the holder's own
 * onClick, so the holder decides what the view does.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.qa.holder.QaQuestionDetailAnswerHolder;
import com.work.onlineschool.views.qa.holder.QaQuestionDetailAnswerHolder_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class CommentReplyClickListener extends DebouncingOnClickListener {
    public final QaQuestionDetailAnswerHolder_ViewBinding binding;
    public final QaQuestionDetailAnswerHolder holder;

    public CommentReplyClickListener(QaQuestionDetailAnswerHolder_ViewBinding binding, QaQuestionDetailAnswerHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class only calls doClick when the click is not a rapid repeat, so
        // the holder sees one click per burst.
        holder.onClick(view);
    }
}
