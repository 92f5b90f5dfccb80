/*
 * RxJava error consumer for the study card view model: any throwable, whatever its cause, sets the
 * view model's error message to one fixed network-failure text.
 */
package unnamed;

import com.work.onlineschool.views.mine.studycard.StudyCardViewModel;
import io.reactivex.functions.Consumer;

public final class StudyCardErrorConsumer<T> implements Consumer<Throwable> {
    public final StudyCardViewModel viewModel;

    public StudyCardErrorConsumer(StudyCardViewModel studyCardViewModel) {
        this.viewModel = studyCardViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.getErrorMsg().setValue("网络异常，请检查网络");
    }
}
