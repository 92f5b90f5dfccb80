package unnamed;

import android.view.View;
import android.widget.EditText;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.course.CommentDetailBean;
import com.work.onlineschool.views.course.CommentDetailActivity;

/**
 * The reply button on the comment at the top: the next reply goes to the comment itself, so the
 * reply-to id is cleared, and typing starts at once.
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
        CommentDetailActivity.setReplyToId(activity, "");
        EditText edit = (EditText) activity.findCachedView(R.id.comment_content_edit);
        edit.setHint("回复 " + comment.getNickName() + ":");
        edit.requestFocus();
        InputMethodUtils.showKeyboard(activity, edit);
    }
}
