package unnamed;

import android.view.View;

import com.work.onlineschool.views.course.CommentDetailActivity;

/**
 * The to-top button scrolls the replies back to the comment at the top.
 */
public final class ScrollToTopListener implements View.OnClickListener {
    public final CommentDetailActivity activity;

    public ScrollToTopListener(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CommentDetailActivity.getLayoutManager(activity).scrollToPositionWithOffset(0, 0);
    }
}
