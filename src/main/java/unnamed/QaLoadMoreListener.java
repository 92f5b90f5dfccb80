package unnamed;

import com.work.onlineschool.views.qa.module.QaLeave2Activity;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * The replies list reached its end: the next page of the same answer's replies is asked for.
 */
public final class QaLoadMoreListener implements XXXRecyclerView.c {
    public final QaLeave2Activity activity;

    public QaLoadMoreListener(QaLeave2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        QaLeave2Activity.setPageNo(activity, QaLeave2Activity.getPageNo(activity) + 1);
        QaLeave2Activity.getViewModel(activity).loadAnswers(QaLeave2Activity.getPageNo(activity), QaLeave2Activity.getParentId(activity));
    }
}
