package unnamed;

import android.graphics.Rect;

import com.work.onlineschool.views.course.adapter.CommentListAdapter;
import com.work.onlineschool.widget.CollapsibleRightTextView;

/**
 * Expanding a comment grows its row downwards in place; collapsing it asks the scrolling parents
 * to bring the row's top back on screen, so the list does not jump past it.
 */
public final class ExpandListener implements CollapsibleRightTextView.ExpandListener {
    public final CommentListAdapter.CommentHolder holder;

    public ExpandListener(CommentListAdapter.CommentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
        this.holder.itemView.requestRectangleOnScreen(new Rect(0, 0, this.holder.itemView.getWidth(), this.holder.itemView.getHeight()));
    }
}
