/*
 * Routes a study-card result into the view model. A flag of 0 publishes the bean to getCardData;
 * any other flag publishes a fixed message to getErrorMsg instead.
 */
package unnamed;

import com.work.onlineschool.bean.studycard.StudyCardBean;
import com.work.onlineschool.views.mine.studycard.StudyCardViewModel;
import io.reactivex.functions.Consumer;

public final class StudyCardConsumer<T> implements Consumer<StudyCardBean> {
    public final StudyCardViewModel viewModel;

    public StudyCardConsumer(StudyCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(StudyCardBean it) {
        // The bean is read without a null check, so a null value throws NullPointerException.
        if (it.getFlag() == 0) {
            viewModel.getCardData().setValue(it);
        } else {
            viewModel.getErrorMsg().setValue("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
        }
    }
}
