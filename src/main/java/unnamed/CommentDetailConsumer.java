/*
 * RxJava success handler that passes each SuccessBean it receives, unchanged, into the view
 * model's submit result data.
 */
package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.views.course.viewmodel.CommentDetailViewModel;
import io.reactivex.functions.Consumer;

public final class CommentDetailConsumer implements Consumer<SuccessBean> {
    public final CommentDetailViewModel viewModel;

    @Override
    public final void accept(SuccessBean flag) {
        // The bean is stored as is, without any inspection of its contents.
        this.viewModel.getSubmitResult().setValue(flag);
    }

    public CommentDetailConsumer(CommentDetailViewModel commentDetailViewModel) {
        this.viewModel = commentDetailViewModel;
    }
}
