package unnamed;

import android.view.View;

import com.work.onlineschool.bean.home.CourseCommentList;
import com.work.onlineschool.views.course.adapter.CommentListAdapter;
import io.reactivex.functions.Consumer;

/**
 * The add button on a comment opens its detail screen, where a reply to it is written.
 */
public final class AddCommentClickAction implements Consumer<Object> {
    public final CommentListAdapter adapter;
    public final CourseCommentList comment;

    public AddCommentClickAction(CommentListAdapter adapter, CourseCommentList comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final void accept(Object click) {
        View view = this.adapter.getScrollView();
        this.adapter.launchDetail(view.getContext(), this.comment.getCommentId() == null ? "" : this.comment.getCommentId());
    }
}
