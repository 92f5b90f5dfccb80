package unnamed;

import android.view.View;

import com.work.onlineschool.bean.organization.AllCommentBean;
import com.work.onlineschool.views.organization.adapter.AllCommentAdapter;

/**
 * The like button of a comment row: the adapter's listener hears the comment's id and the row's
 * like layout, so the answer can update that row.
 */
public final class LikeClickListener implements View.OnClickListener {
    public final AllCommentAdapter adapter;
    public final AllCommentBean.Comment comment;
    public final AllCommentAdapter.AllCommentHolder holder;

    public LikeClickListener(AllCommentAdapter adapter, AllCommentBean.Comment comment, AllCommentAdapter.AllCommentHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.getMListener() != null) {
            adapter.getMListener().onItemLike(comment.commentId, holder.getLikeLayout());
        }
    }
}
