/*
 * Butter Knife's debounced click listener for the ask-question screen. DebouncingOnClickListener
 * drops rapid repeat clicks, and doClick passes each remaining click's view to
 * QaAskQuestionActivity.selectImage.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.qa.module.QaAskQuestionActivity;
import com.work.onlineschool.views.qa.module.QaAskQuestionActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class QaAskQuestionSelectImageListener extends DebouncingOnClickListener {
    public final QaAskQuestionActivity_ViewBinding binding;
    public final QaAskQuestionActivity activity;

    public QaAskQuestionSelectImageListener(QaAskQuestionActivity_ViewBinding binding, QaAskQuestionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.selectImage(view);
    }
}
