/*
 * RxJava error handler that reports any failure by posting one fixed network-error message string
 * to the view model's message data.
 */
package unnamed;

import com.work.onlineschool.views.home.choose.ChooseCourseViewModel;
import io.reactivex.functions.Consumer;

public final class ChooseCourseErrorConsumer implements Consumer<Throwable> {
    public final ChooseCourseViewModel viewModel;

    @Override
    public final void accept(Throwable it) {
        // The throwable is never read, so every kind of error shows the same text.
        this.viewModel.getMessageData().setValue("网络异常，请检查网络");
    }

    public ChooseCourseErrorConsumer(ChooseCourseViewModel chooseCourseViewModel) {
        this.viewModel = chooseCourseViewModel;
    }
}
