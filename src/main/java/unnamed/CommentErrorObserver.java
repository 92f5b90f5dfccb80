/*
 * Undoes the page step of a failed comment load and reports the error.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.widget.Toast;

import com.work.onlineschool.views.course.CommentListFragment;
import android.arch.lifecycle.Observer;

/**
 * Shows the error text; a failed page is stepped back so scrolling to the bottom retries it.
 */
public final class CommentErrorObserver implements Observer<String> {
    public final CommentListFragment fragment;

    public CommentErrorObserver(CommentListFragment commentListFragment) {
        this.fragment = commentListFragment;
    }

    @Override
    public final void onChanged(@Nullable String message) {
        if (this.fragment.getPage() > 0) {
            // With the page at 3, a failure sets it back to 2, so the next load-more requests 3
            // again; page 0 is never lowered below 0.
            this.fragment.setPage(this.fragment.getPage() - 1);
        }
        // Load-more is re-enabled even after a failure, so the retry is possible.
        this.fragment.setCanLoadMore(true);
        // The toast is skipped when there is no message or the fragment has no context.
        if (message != null && this.fragment.getContext() != null) {
            Toast.makeText(this.fragment.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
