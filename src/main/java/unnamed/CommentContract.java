package unnamed;

/**
 * The full comment list of an institution or a course, and liking one of its comments.
 */
public class CommentContract {

    /**
     * A page of comments (a list of AllCommentBean.Comment) or why it failed; a comment liked
     * now, or one already liked.
     */
    public interface LikeView extends BaseView {

        void onDataLoaded(Object data);

        void onDataError(String error);

        void onLikeUpdated();

        void onLikeSuccess();
    }
}
