/*
 * Error handler for a comment request: the throwable is discarded and a fixed message, saying the
 * comment failed and to try again later, is set on the view model's error data.
 */
package unnamed;

import com.work.onlineschool.views.course.viewmodel.CommentDetailViewModel;
import io.reactivex.functions.Consumer;

public final class CommentErrorConsumer2 implements Consumer<Throwable> {
    public final CommentDetailViewModel viewModel;

    @Override
    public final void accept(Throwable th) {
        this.viewModel.getErrorData().setValue("评论失败，请稍后再试");
    }

    public CommentErrorConsumer2(CommentDetailViewModel commentDetailViewModel) {
        this.viewModel = commentDetailViewModel;
    }
}
