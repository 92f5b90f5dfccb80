/*
 * Connects a LoginContract view to a LoginPresenter. Requests from the view, such as paging,
 * deleting a collect or changing the user name, are forwarded unchanged to the inner presenter.
 * That presenter is built with this object, and results come back through onSuccess, onFailure and
 * showQuestions. Each of those first checks view for null and drops the result when no view is
 * attached.
 */
package unnamed;

public class CommentPresenter2 extends BasePresenter<LoginContract.View> implements LoginContract.Presenter  {
    /**
     * Built during field initialization with this object passed in, so it exists before any
     * forwarding method can run.
     */
    public LoginPresenter presenter = new LoginPresenter(this);

    @Override
    public void getList(String type, String id, int page) {
        presenter.getList(type, id, page);
    }

    @Override
    public void onSuccess() {
        // view is null when no view is attached; returning here drops the result instead of
        // throwing NullPointerException.
        if (view == null) {
            return;
        }
        view.onSuccess();
    }

    @Override
    public void onFailure() {
        if (view == null) {
            return;
        }
        view.onFailure();
    }

    public void loadMore(String userId, int page) {
        presenter.loadMore(userId, page);
    }

    public void deleteCollect(String questionId) {
        presenter.deleteCollect(questionId);
    }

    /**
     * Hands a loaded question list to the view's onLoadSuccess, or drops it when no view is
     * attached.
     */
    public void showQuestions(java.util.List<com.work.onlineschool.bean.qa.QuestionVo> list) {
        if (view == null) {
            return;
        }
        view.onLoadSuccess(list);
    }

    @Override
    public void sendMessage(String messageContent, String type) {
        presenter.sendMessage(messageContent, type);
    }

    @Override
    public void setUserName(String setUserName, int type) {
        presenter.setUserName(setUserName, type);
    }

    @Override
    public void updateHeadImg(String userToken, String headImg) {
        presenter.updateHeadImg(userToken, headImg);
    }

    @Override
    public void uploadHeadImg(String headImg) {
        presenter.uploadHeadImg(headImg);
    }
}
