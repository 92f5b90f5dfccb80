/*
 * Debounced ButterKnife click handler that passes the clicked view to
 * QaAskQuestionActivity.softDown, which decides what the click does.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.qa.module.QaAskQuestionActivity;
import com.work.onlineschool.views.qa.module.QaAskQuestionActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class QaAskQuestionClickListener extends DebouncingOnClickListener {
    public final QaAskQuestionActivity_ViewBinding binding;
    public final QaAskQuestionActivity activity;

    /**
     * DebouncingOnClickListener calls doClick only for clicks it does not suppress, so repeated
     * quick taps do not all reach softDown.
     */
    @Override
    public void doClick(View view) {
        this.activity.softDown(view);
    }

    public QaAskQuestionClickListener(QaAskQuestionActivity_ViewBinding qaAskQuestionActivity_ViewBinding, QaAskQuestionActivity qaAskQuestionActivity) {
        this.binding = qaAskQuestionActivity_ViewBinding;
        this.activity = qaAskQuestionActivity;
    }
}
