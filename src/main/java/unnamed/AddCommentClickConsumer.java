package unnamed;

import com.work.onlineschool.bean.course.CommentDetailBean;
import com.work.onlineschool.views.course.adapter.CommentDetailListAdapter;
import io.reactivex.functions.Consumer;

/**
 * The reply button on a reply row: the reply listener hears the row's comment id and author, so
 * the next reply answers that row.
 */
public final class AddCommentClickConsumer implements Consumer<Object> {
    public final CommentDetailListAdapter.Holder holder;
    public final Holders.ObjectHolder<CommentDetailBean.CourseCommentVo> comment;

    public AddCommentClickConsumer(CommentDetailListAdapter.Holder holder, Holders.ObjectHolder<CommentDetailBean.CourseCommentVo> comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public final void accept(Object click) {
        CommentDetailListAdapter.ReplyListener listener = holder.getAdapter().getReplyListener();
        if (listener != null) {
            CommentDetailBean.CourseCommentVo vo = comment.value;
            listener.onReply(vo.getCommentId() == null ? "" : vo.getCommentId(), vo.getNickName() == null ? "" : vo.getNickName());
        }
    }
}
