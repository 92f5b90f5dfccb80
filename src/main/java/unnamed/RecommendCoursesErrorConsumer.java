/*
 * RxJava error consumer for the recommended courses request.
 */
package unnamed;

import com.work.onlineschool.views.course.recommend.RecommendViewModel;
import io.reactivex.functions.Consumer;

/**
 * A failed load hands a fixed network message to messageData.
 */
public final class RecommendCoursesErrorConsumer implements Consumer<Throwable> {
    public final RecommendViewModel viewModel;

    public RecommendCoursesErrorConsumer(RecommendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable it) {
        // The throwable is ignored, so every failure shows the same fixed message.
        this.viewModel.getMessageData().setValue("网络异常，请稍后再试");
    }
}
