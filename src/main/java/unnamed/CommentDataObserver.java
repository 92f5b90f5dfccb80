/*
 * Merges each delivered comment page into the fragment's adapter, replacing or appending by the
 * fragment's page, and sets whether another page may be requested.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.work.onlineschool.bean.home.CourseComment;
import com.work.onlineschool.views.course.CommentListFragment;
import android.arch.lifecycle.Observer;

/**
 * Page 0 replaces the list, later pages are appended. A non-empty page allows the next load.
 */
public final class CommentDataObserver implements Observer<CourseComment> {
    public final CommentListFragment fragment;

    public CommentDataObserver(CommentListFragment commentListFragment) {
        this.fragment = commentListFragment;
    }

    @Override
    public final void onChanged(@Nullable CourseComment courseComment) {
        // A null page or a missing adapter changes nothing, and load-more stays as it was.
        if (courseComment == null || this.fragment.getAdapter() == null) {
            return;
        }
        if (this.fragment.getPage() == 0) {
            this.fragment.getAdapter().setComments(courseComment.getComments());
        } else {
            this.fragment.getAdapter().appendComments(courseComment.getComments());
        }
        // For example, a page 2 with no comments turns load-more off, so scrolling to the end
        // stops asking; any non-empty page turns it back on.
        this.fragment.setCanLoadMore(!courseComment.getComments().isEmpty());
    }
}
