/*
 * Binds an exam row's adapter, held exam and holder to the shared detail-click handling of
 * ExamDetailClickListener.
 */
package unnamed;

import com.work.onlineschool.bean.examination.ExaminationBean;
import com.work.onlineschool.views.track.examination.ExaminationAdapter;

/**
 * Opens the result analysis of a finished exam (isAnalysis 1).
 */
public final class ExamResultClickListener extends ExamDetailClickListener {

    public ExamResultClickListener(ExaminationAdapter adapter, Holders.ObjectHolder<ExaminationBean.ExamVo> exam, ExaminationAdapter.ExaminationHolder holder) {
        // The fourth argument is fixed at "1"; this is the only thing that sets this listener
        // apart.
        super(adapter, exam, holder, "1");
    }
}
