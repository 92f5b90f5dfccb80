package unnamed;

import android.view.View;

import com.work.onlineschool.bean.course.CommentDetailBean;
import com.work.onlineschool.views.course.CommentDetailActivity;

/**
 * The reply button on the comment at the top, with the comment it belongs to: CommentReplyHintSetter
 * points the next reply at the comment itself (the reply-to id is cleared), and typing starts at
 * once.
 */
public final class AddCommentClickListener implements View.OnClickListener {
    public final CommentDetailActivity activity;
    public final CommentDetailBean.CourseCommentVo comment;

    public AddCommentClickListener(CommentDetailActivity activity, CommentDetailBean.CourseCommentVo comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        new CommentReplyHintSetter(this).invoke();
    }
}
