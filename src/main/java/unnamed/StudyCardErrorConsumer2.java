/*
 * An RxJava error handler for the study card screen: any Throwable, whatever its kind, sets the
 * view model's error message to one fixed network-error text.
 */
package unnamed;

import com.work.onlineschool.views.mine.studycard.StudyCardViewModel;
import io.reactivex.functions.Consumer;

public final class StudyCardErrorConsumer2<T> implements Consumer<Throwable> {
    public final StudyCardViewModel model;

    public StudyCardErrorConsumer2(StudyCardViewModel studyCardViewModel) {
        this.model = studyCardViewModel;
    }

    @Override
    public final void accept(Throwable it) {
        this.model.getErrorMsg().setValue("网络异常，请检查网络");
    }
}
