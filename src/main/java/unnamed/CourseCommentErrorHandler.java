package unnamed;

import com.work.onlineschool.views.course.viewmodel.CommentViewModel;
import io.reactivex.functions.Consumer;

/**
 * A failed comment load hands a fixed network message to the view model's commentError.
 */
public final class CourseCommentErrorHandler implements Consumer<Throwable> {
    public final CommentViewModel viewModel;

    public CourseCommentErrorHandler(CommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable it) {
        this.viewModel.getCommentError().setValue("网络异常，请稍后再试");
    }
}
