package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.work.onlineschool.bean.course.CommentDetailBean;
import com.work.onlineschool.views.course.CommentDetailActivity;

/**
 * A loaded page of a comment's replies: the comment itself becomes the list header and its
 * replies the rows; a refused answer shows the server's message and ends the load.
 */
public final class CommentDetailsObserver implements Observer<CommentDetailBean> {
    public final CommentDetailActivity activity;

    public CommentDetailsObserver(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable CommentDetailBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getFlag() == 1 && bean.getCurrentComment() != null) {
            CommentDetailActivity.renderCommentHeaderOf(activity, bean.getCurrentComment());
            CommentDetailActivity.showCommentsOf(activity, bean.getCurrentComment().getComments());
        } else {
            CommentDetailActivity.showCommentsOf(activity, null);
            Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
