/*
 * RxJava error handler for study card activation: it ignores the throwable and sets the view
 * model's error message to a fixed activation-failed text asking the user to retry or contact
 * support.
 */
package unnamed;

import com.work.onlineschool.views.mine.studycard.StudyCardViewModel;
import io.reactivex.functions.Consumer;

public final class ActivateErrorConsumer<T> implements Consumer<Throwable> {
    public final StudyCardViewModel model;

    @Override
    public final void accept(Throwable it) {
        StudyCardViewModel viewModel = this.model;
        viewModel.getErrorMsg().setValue("激活失败，请稍后重试或联系客服！");
    }

    public ActivateErrorConsumer(StudyCardViewModel model) {
        this.model = model;
    }
}
