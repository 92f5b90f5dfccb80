package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the pages of an institution's (type 0) or a course's (type 1) comments and likes a
 * comment. Results arrive on the main thread and are dropped once the view is detached.
 */
public class CommentPresenter extends BasePresenter<CommentContract.LikeView> {

    public CommentPresenter(CommentContract.LikeView view) {
        this.view = view;
    }

    /**
     * flag 1 hands the page's comments to the view; anything else the server's message.
     */
    public void getCommentList(String userId, int page, int relationId, int type) {
        OnlineSchoolApi.getInstance().getAllComments(userId, page, relationId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (view == null) {
                        return;
                    }
                    if (bean != null && bean.flag == 1 && bean.courseCommentList != null) {
                        view.onDataLoaded(bean.courseCommentList);
                    } else {
                        view.onDataError(bean != null && bean.msg != null ? bean.msg : "");
                    }
                }, e -> {
                    e.printStackTrace();
                    if (view == null) {
                        return;
                    }
                    view.onDataError("网络异常，请检查网络");
                });
    }

    public void loadComments(String userId, int page, int relationId, int type) {
        getCommentList(userId, page, relationId, type);
    }

    /**
     * flag 1 is a new like; anything else shows the server's message.
     */
    public void likeComment(String userId, int commentId) {
        OnlineSchoolApi.getInstance().likeComment(commentId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (view == null || bean == null) {
                        return;
                    }
                    if (bean.flag == 1) {
                        view.onLikeSuccess();
                    } else {
                        view.showMessage(bean.msg);
                    }
                }, e -> {
                    e.printStackTrace();
                    if (view == null) {
                        return;
                    }
                    view.showMessage("网络异常，请检查网络");
                });
    }
}
