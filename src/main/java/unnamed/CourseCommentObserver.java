/*
 * Rx consumer that publishes each received course comment into the comment view model by setting
 * it as the value of its course comment holder.
 */
package unnamed;

import com.work.onlineschool.bean.home.CourseComment;
import com.work.onlineschool.views.course.viewmodel.CommentViewModel;
import io.reactivex.functions.Consumer;

public final class CourseCommentObserver implements Consumer<CourseComment> {
    public final CommentViewModel viewModel;

    public CourseCommentObserver(CommentViewModel commentViewModel) {
        this.viewModel = commentViewModel;
    }

    @Override
    public final void accept(CourseComment courseComment) {
        viewModel.getCourseComments().setValue(courseComment);
    }
}
