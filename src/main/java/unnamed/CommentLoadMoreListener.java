package unnamed;

import com.work.onlineschool.views.course.CommentDetailActivity;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * Scrolling to the end of the replies asks for the next page of the same comment.
 */
public final class CommentLoadMoreListener implements XXXRecyclerView.c {
    public final CommentDetailActivity activity;

    public CommentLoadMoreListener(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        CommentDetailActivity.setPageIndex(activity, CommentDetailActivity.getPageIndex(activity) + 1);
        CommentDetailActivity.getViewModel(activity).loadComments(CommentDetailActivity.getPageIndex(activity), CommentDetailActivity.getParentId(activity));
    }
}
