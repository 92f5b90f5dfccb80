package unnamed;

import com.work.onlineschool.views.qa.module.QaQuestionDetailActivity;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * Scrolling to the end of a question's answers loads the next page.
 */
public class QuestionLoadMoreListener implements XXXRecyclerView.c {
    public final QaQuestionDetailActivity activity;

    public QuestionLoadMoreListener(QaQuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.presenter.loadDetail(activity.page, activity.question.getQuestionId(), activity.userId);
    }
}
