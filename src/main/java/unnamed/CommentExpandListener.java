/*
 * Expand listener for one row of the comment detail list. Showing or hiding the collapsible text
 * stores the expanded flag on the comment at that row's position in the adapter data.
 */
package unnamed;

import com.work.onlineschool.bean.course.CommentDetailBean;
import com.work.onlineschool.views.course.adapter.CommentDetailListAdapter;
import com.work.onlineschool.widget.CollapsibleRightTextView;

/**
 * @Description: 展开监听
 */
public final class CommentExpandListener implements CollapsibleRightTextView.ExpandListener {
    public final CommentDetailListAdapter.Holder holder;
    public final int position;

    public CommentExpandListener(CommentDetailListAdapter.Holder $receiver, int i) {
        this.holder = $receiver;
        this.position = i;
    }

    @Override
    public void hide() {
        ((CommentDetailBean.CourseCommentVo) this.holder.getAdapter().getMData().get(this.position)).setExpandle(false);
        // After collapsing, the list scrolls back to this row so the shortened item is brought
        // into view.
        this.holder.getAdapter().getShowDataContentRv().scrollToPosition(this.position);
    }

    @Override
    public void show() {
        ((CommentDetailBean.CourseCommentVo) this.holder.getAdapter().getMData().get(this.position)).setExpandle(true);
    }
}
