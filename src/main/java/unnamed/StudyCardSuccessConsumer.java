/*
 * Routes a study-card response into the view model's LiveData: flag 0 publishes the whole bean as
 * success, and any other flag publishes its msg as the error.
 */
package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.views.mine.studycard.StudyCardViewModel;
import io.reactivex.functions.Consumer;

public final class StudyCardSuccessConsumer<T> implements Consumer<SuccessBean> {
    public final StudyCardViewModel viewModel;

    public StudyCardSuccessConsumer(StudyCardViewModel studyCardViewModel) {
        this.viewModel = studyCardViewModel;
    }

    @Override
    public final void accept(SuccessBean successBean) {
        if (successBean.flag == 0) {
            // setValue must run on the main thread, so the stream has to deliver here on it.
            this.viewModel.getSuccessData().setValue(successBean);
        } else {
            this.viewModel.getErrorMsg().setValue(successBean.msg);
        }
    }
}
