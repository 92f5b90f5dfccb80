/*
 * Debounced click listener that forwards each accepted click, with the clicked view, to
 * QaAskQuestionActivity.onClicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.qa.module.QaAskQuestionActivity;
import com.work.onlineschool.views.qa.module.QaAskQuestionActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class QaAskQuestionClickAction extends DebouncingOnClickListener {
    public final QaAskQuestionActivity_ViewBinding binding;
    public final QaAskQuestionActivity activity;

    public QaAskQuestionClickAction(QaAskQuestionActivity_ViewBinding binding, QaAskQuestionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // Rapid repeat taps filtered by DebouncingOnClickListener never reach this call. The
        // binding field is unused here.
        activity.onClicked(p0);
    }

}
