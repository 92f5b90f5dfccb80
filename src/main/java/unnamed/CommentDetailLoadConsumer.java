package unnamed;

import com.work.onlineschool.bean.course.CommentDetailBean;
import com.work.onlineschool.views.course.viewmodel.CommentDetailViewModel;
import io.reactivex.functions.Consumer;

/**
 * A page of a comment's replies, or the server's refusal, goes to the view model's commentDetails.
 */
public final class CommentDetailLoadConsumer implements Consumer<CommentDetailBean> {
    public final CommentDetailViewModel viewModel;

    public CommentDetailLoadConsumer(CommentDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(CommentDetailBean bean) {
        this.viewModel.getCommentDetails().setValue(bean);
    }
}
